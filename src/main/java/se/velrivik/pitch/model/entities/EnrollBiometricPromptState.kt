package se.velrivik.pitch.model.entities

/** Whether the app may offer biometric login to the user again ([NEVER_ASK] once the user turned it off). */
enum class EnrollBiometricPromptState {
    ASK,
    NEVER_ASK,
}
