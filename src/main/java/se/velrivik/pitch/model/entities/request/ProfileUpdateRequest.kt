package se.velrivik.pitch.model.entities.request

import se.velrivik.pitch.model.entities.Gender
import java.util.Date

/** The body of the profile form's save: every field of the form; null clears an optional one. */
data class ProfileUpdateRequest(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val phoneNumber: String?,
    val birthday: Date?,
    /** The squad player born on the user's birthday, if any. */
    val birthdayMatchPlayerId: Long?,
    val firstSeason: Date?,
    val gender: Gender?,
    val streetAddress: String?,
    val city: String?,
    val postalCode: String?,
    val country: String?,
    val matchesCount: Int?,
    val jerseysCount: Int?,
    val isLastJerseyOwner: Boolean?,
    val isPlayer: Boolean?,
    val favoritePlayerId: String?,
    val allowClubUpdates: Boolean,
    val jerseySize: String?,
)
