package se.velrivik.pitch.model.entities.response.onboarding

/** A reaction the onboarding chat shows to the user's answer: a text line or a picture. */
data class Reaction(
    val id: String,
    val type: Type? = null
) {
    enum class Type {
        TEXT,
        IMAGE
    }
}
