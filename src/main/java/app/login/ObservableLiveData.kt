package app.login

/**
 * The media wrapper (se.velrivik.pitch.utils.ObservableLiveData) of onboarding's untyped state
 * streams, which OnboardingViewModel2 names without a type argument.
 */
typealias ObservableLiveData = se.velrivik.pitch.utils.ObservableLiveData<Any?>
