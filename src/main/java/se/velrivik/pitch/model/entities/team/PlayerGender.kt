package se.velrivik.pitch.model.entities.team

/** Which of the club's squads a player or coach belongs to; the team screens show one tab each. */
enum class PlayerGender {
    MAN,
    WOMAN
}
