package preferences.store

internal class OnboardingAskedCheck {

    /**
     * A missing or unreadable onboarding flag yields false, never an exception.
     */
    suspend operator fun invoke(): Boolean = DataStoreProvider.getPreference(
        DataStoreProvider.onboardingAcceptedKey,
        false
    )
}
