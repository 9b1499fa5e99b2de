package environment

/** Which of its backends a third-party SDK talks to. */
enum class SdkEnvironment {
    STAGING,
    PRODUCTION,
}
