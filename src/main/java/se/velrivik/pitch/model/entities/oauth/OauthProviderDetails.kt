package se.velrivik.pitch.model.entities.oauth

/** How to connect a social account: the provider and the address of its sign-in page. */
data class OauthProviderDetails(val id: String, val name: String, val authorizationUrl: String)
