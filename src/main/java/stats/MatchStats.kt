package stats

/**
 * The stats feed's preview of a match (the events page's pre-match part): a headline, the two
 * teams' values and average ages (each list home first, then away), the two people it names and a caption.
 */
data class MatchStats(
    @JvmField val headline: String? = null,
    @JvmField val values: List<Float>? = null,
    @JvmField val averageAges: List<Float>? = null,
    @JvmField val people: People? = null,
    @JvmField val caption: Caption? = null
) {
    /** The two people of the preview, home side first. */
    data class People(
        @JvmField val first: Person? = null,
        @JvmField val second: Person? = null
    )

    /** The caption line under the preview. */
    data class Caption(
        @JvmField val text: String? = null
    )
}
