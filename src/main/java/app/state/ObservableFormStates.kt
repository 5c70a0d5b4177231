@file:JvmName("ObservableFormStates")

package app.state

/**
 * The progress-button state as the Kotlin callers name it: a spinner while loading, enabled unless
 * loading by default, and an optional icon.
 */
fun ObservableFormState(isLoading: Boolean = false, isEnabled: Boolean = !isLoading, icon: Int? = null): ObservableFormState =
    ObservableFormState(isLoading, isEnabled, icon, 0)
