package se.velrivik.pitch.model.entities

/** The match feed's starting-eleven card; completed once the fan has picked a full lineup. */
data class Starting11(val completed: Boolean = false)
