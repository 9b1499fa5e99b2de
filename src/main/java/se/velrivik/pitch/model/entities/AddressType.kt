package se.velrivik.pitch.model.entities

/** Which of the shop's addresses is meant: where the order goes, or where the bill goes. */
enum class AddressType {
    DELIVERY,
    BILLING
}
