package config

/** Who may use the app: everyone, or only signed-in users (then MainActivity signs in anonymously at start). */
enum class AccessMode {
    OPEN,
    LOGGED_IN_ONLY,
}
