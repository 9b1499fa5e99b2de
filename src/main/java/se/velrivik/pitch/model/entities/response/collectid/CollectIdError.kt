package se.velrivik.pitch.model.entities.response.collectid

/** The error body the server sends when a tag cannot be verified. */
data class CollectIdError(val errors: Errors) {
    /** The reason, in words for the user. */
    data class Errors(val message: String)
}
