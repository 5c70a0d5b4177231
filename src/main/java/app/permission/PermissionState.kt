package app.permission

/**
 * Where the app stands with the Bluetooth (or, before Android 12, location) permissions.
 */
enum class PermissionState {
    /** Asked, no answer yet. */
    Asked,
    Granted,
    Denied,

    /** Denied with "don't ask again": only the settings can grant it now. */
    NeverAskAgain,
}
