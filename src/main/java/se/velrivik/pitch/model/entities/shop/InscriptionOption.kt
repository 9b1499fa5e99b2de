package se.velrivik.pitch.model.entities.shop

/** Where a jersey's inscription comes from: a chosen squad player, or text the fan types. */
enum class InscriptionOption {
    PLAYER_SELECTION,
    SELF_INPUT
}
