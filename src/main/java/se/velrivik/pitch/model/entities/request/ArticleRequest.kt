package se.velrivik.pitch.model.entities.request

/**
 * The body of a new or edited article of the user: its title, its description (subtitle), its
 * images (their urls, in order) and whether it is for premium members only (the editor sends
 * false).
 */
data class ArticleRequest(
    val title: String,
    val subtitle: String,
    val images: List<String>,
    val premium: Boolean
)
