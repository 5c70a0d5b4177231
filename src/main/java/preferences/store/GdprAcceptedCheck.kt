package preferences.store

internal class GdprAcceptedCheck {

    /**
     * A missing or unreadable GDPR flag counts as not accepted.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getPreference(
        DataStoreProvider.gdprAcceptedKey,
        false
    )
}
