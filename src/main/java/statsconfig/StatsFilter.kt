package statsconfig

/** Which part of a match the statistics cover. */
enum class StatsFilter {
    FULL_MATCH,
    FIRST_HALF,
    SECOND_HALF
}
