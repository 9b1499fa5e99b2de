package app.config

/** The sports whose teams a flavor shows, one tab each. */
enum class SportType {
    FOOTBALL,
    BASKETBALL,
    VOLLEYBALL,
}
