package se.velrivik.pitch.model

/** The backend's answer that the onboarding has no more steps to give. */
class NoMoreStepsError(exception: ForzaException) : ForzaException(exception)
