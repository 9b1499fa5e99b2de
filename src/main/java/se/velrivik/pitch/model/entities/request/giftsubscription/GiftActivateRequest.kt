package se.velrivik.pitch.model.entities.request.giftsubscription

/** The body of a gift's activation: the gift's code. */
data class GiftActivateRequest(val code: String)
