package preferences.store

internal class DisclaimerAskedCheck {

    /**
     * False when the disclaimer flag was never stored or cannot be read.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getPreference(
        DataStoreProvider.disclaimerAcceptedKey,
        false
    )
}
