package se.velrivik.pitch.model.entities

/** A user's role. */
enum class Role {
    ADMIN
}
