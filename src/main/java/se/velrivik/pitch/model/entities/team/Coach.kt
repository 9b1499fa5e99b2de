package se.velrivik.pitch.model.entities.team

/** A member of a squad's technical staff, as the team's squad list gives it. */
data class Coach(
    val fullName: String? = null,
    val position: String? = null,
    val imageRes: String? = null,
    val number: Int? = null,
    val gender: PlayerGender? = null
) {
    companion object {
        /** Placeholder rows of the coaches section (a flavor that shows coaches before the staff is loaded): blank coaches. */
        @JvmField
        val DUMMY_LIST: List<Coach> = List(2) { Coach() }
    }
}
