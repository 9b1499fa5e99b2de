package se.velrivik.pitch.model.entities

/**
 * A card shown in the profile's card list: the club membership card or the loyalty card. The
 * profile tells from the list whether the user holds a loyalty card.
 */
sealed class ProfileCard {

    class Membership : ProfileCard()

    class Loyalty : ProfileCard()
}
