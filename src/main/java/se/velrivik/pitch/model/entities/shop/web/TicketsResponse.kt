package se.velrivik.pitch.model.entities.shop.web

/** One ticket of the shop's ticket list (item_ticket): the event's name and its date as the shop gives it. */
data class TicketsResponse(
    val eventName: String? = null,
    val date: String? = null
)
