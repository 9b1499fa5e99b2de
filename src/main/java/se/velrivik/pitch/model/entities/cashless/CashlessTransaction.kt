package se.velrivik.pitch.model.entities.cashless

/** One payment or top-up made with a cashless card, as the card's latest transactions list it. */
data class CashlessTransaction(
    val id: Long = 0L,
    val description: String? = null,
    val displayAmount: String? = null,
    val createdAt: String? = null
)
