package se.velrivik.pitch.model.entities.response

/**
 * A club banner placed on a screen: [identifier] names its slot (e.g. "profile_banner"),
 * [image_link] is the picture shown and [link] where a tap leads.
 */
data class AdBanner(
    val identifier: String? = null,
    val link: String? = null,
    val image_link: String? = null
)
