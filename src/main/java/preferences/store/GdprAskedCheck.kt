package preferences.store

internal class GdprAskedCheck {

    /**
     * Missing or unreadable values of this key yield false, never an exception.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getBooleanPreference(DataStoreProvider.gdprAcceptedKey)
}
