package se.velrivik.pitch.model.entities.request

/** The order a feed of topics is asked for in: newest first, or most liked first. */
enum class Order {
    INSERTED,
    LIKED
}
