package se.velrivik.pitch.model.entities.response

/** A backend answer that wraps one value in its data field. */
data class SingleDataResponse<T>(val data: T?)
