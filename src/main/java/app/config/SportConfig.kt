package app.config

/** The sports a flavor's team pages show, in tab order, and whether their trends are hidden. */
class SportConfig(
    val sports: List<SportType> = listOf(SportType.FOOTBALL),
    val hideTrends: Boolean = false,
)
