package se.velrivik.pitch.model.entities.response.onboarding

/** How far along onboarding the user is (0 to 100), as the avatar's progress ring shows it. */
data class OnboardingStep(val progressPercentage: Float)
