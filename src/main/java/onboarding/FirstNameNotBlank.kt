/*
 * Ignores its argument and reports whether the profile's current firstName holds non-blank text.
 */
package onboarding

class FirstNameNotBlank(val profile: OnboardingProfile): Function1<String?,Boolean>{
    override fun invoke(input: String?): Boolean = profile.firstName.value.isNullOrBlank().not()
}
