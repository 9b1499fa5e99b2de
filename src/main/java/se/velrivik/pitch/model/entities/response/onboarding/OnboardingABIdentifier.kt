package se.velrivik.pitch.model.entities.response.onboarding

/** The onboarding variant ("default" or an A/B test's) that the backend gave the user. */
data class OnboardingABIdentifier(val abIdentifier: String)
