package se.velrivik.pitch.model.entities.request

import se.velrivik.pitch.model.entities.Gender
import java.util.Date

/** The body of a user update; null fields are left as they are. */
data class UserRequest(
    val firstName: String?,
    val lastName: String?,
    val nickname: String?,
    val email: String?,
    val birthday: Date?,
    val country: String?,
    val date: Date?,
    val gender: Gender?,
    val instagram: String?,
    val snapchat: String?,
    val favoriteClub: String?,
    val verificationType: String?,
    val personalityId: Int?,
    val favoritePlayerId: Int?,
    val profileCompleted: Boolean?,
    val isOver18: Boolean?,
    val verificationSubtype: String?,
    val isGuest: Boolean?,
    val profileImageUrl: String?,
    val onboardingIdentifier: String?,
)
