package se.velrivik.pitch.model.entities

/** Which players of the squad a players request asks for; [value] is the query value. */
enum class PlayerStatus(val value: String) {
    ACTIVE("active"),
    ALL("all")
}
