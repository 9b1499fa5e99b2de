package app.feed

class OnboardingIdentifierSetter(
        val owner: OnboardingRepository,
        val onboardingIdentifier: String
) : fw.a_2 {

    /**
     * The identifier is assigned only when run() is called, not at construction.
     */
    override fun run() {
        owner.onboardingIdentifier = onboardingIdentifier
    }
}
