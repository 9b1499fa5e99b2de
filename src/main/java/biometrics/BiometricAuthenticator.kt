package biometrics

/** The device's biometric prompt, as the dependency graph binds it for the session and biometric repositories. */
class BiometricAuthenticator
