package se.velrivik.pitch.model.entities.response

/** A backend answer that carries its value under `data`, without paging. */
data class SimpleResponse<T>(val data: T)
