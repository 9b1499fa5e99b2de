package se.velrivik.pitch.model.entities.response

/** A backend answer whose data field holds the whole result (often a list). */
data class SimpleResponse<T>(val data: T?)
