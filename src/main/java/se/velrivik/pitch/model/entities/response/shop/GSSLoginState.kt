package se.velrivik.pitch.model.entities.response.shop

/** The shop (GSS) login state of the signed-in fan as the backend returns it. */
data class GSSLoginState(
    val loginRequired: Boolean,
    val hasRealGsUser: Boolean
)
