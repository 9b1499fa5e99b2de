/*
 * Ignores its argument and reports whether the profile's current lastName holds non-blank text.
 */
package onboarding

class LastNameNotBlank(val profile: OnboardingProfile): Function1<String?,Boolean>{
    override fun invoke(input: String?): Boolean = profile.lastName.value.isNullOrBlank().not()
}
