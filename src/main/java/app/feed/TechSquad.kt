package app.feed

/** One member of the basketball team's technical staff, as the app's bundled list (basketball/tech_squad.json) gives them. */
data class TechSquad(
    val fullName: String? = null,
    val position: String? = null,
    val imageRes: String? = null
)
