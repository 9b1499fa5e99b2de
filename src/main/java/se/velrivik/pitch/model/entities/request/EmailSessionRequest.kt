package se.velrivik.pitch.model.entities.request

/** The body of an email and password login. */
data class EmailSessionRequest(val email: String, val password: String)
