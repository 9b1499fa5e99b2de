package se.velrivik.pitch.model.entities.response

/** A team of the club (the men's, the women's, a youth team), known to the backend by its slug. */
data class ClubTeam(val slug: String, val id: Long = 0)
