package se.velrivik.pitch.model.entities.response

/** Whether the user holds a season ticket, as the backend reports it for the premium offers. */
data class UserSeasonHolderStatus(
    val isSeasonTicketHolder: Boolean = false
)
