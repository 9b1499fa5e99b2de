package se.velrivik.pitch.model.entities.response

/** A backend answer that carries one value under `data`. */
data class SingleDataResponse<T>(val data: T)
