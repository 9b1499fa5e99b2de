package se.velrivik.pitch.model.entities

/** A user's gender as given in the profile. */
enum class Gender {
    MAN,
    WOMAN
}
