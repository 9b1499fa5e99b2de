package se.velrivik.pitch.model.entities.cashless

/** Body of a card rename: the new name. */
data class UpdateCashlessCardRequest(val name: String?)
