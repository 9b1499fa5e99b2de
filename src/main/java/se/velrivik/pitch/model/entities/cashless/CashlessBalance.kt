package se.velrivik.pitch.model.entities.cashless

/** The money left on a card, as the server formats it for display. */
data class CashlessBalance(val displayAmount: String?)
