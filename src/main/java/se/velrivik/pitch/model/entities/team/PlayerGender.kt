package se.velrivik.pitch.model.entities.team

/** Which of the club's teams a player or coach belongs to. */
enum class PlayerGender {
    MAN,
    WOMAN
}
