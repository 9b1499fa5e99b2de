package se.velrivik.pitch.model.entities.request

/** The body of a new comment: its text. */
data class CommentRequest(val text: String)
