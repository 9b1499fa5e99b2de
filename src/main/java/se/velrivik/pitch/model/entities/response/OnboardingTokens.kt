package se.velrivik.pitch.model.entities.response

/** The session's tokens ([Tokens]) under the name the onboarding chat's token step gives them. */
typealias OnboardingTokens = Tokens
