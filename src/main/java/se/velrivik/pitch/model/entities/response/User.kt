package se.velrivik.pitch.model.entities.response

import notifications.NotificationChannelType
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.Role
import se.velrivik.pitch.model.entities.onboarding.OnboardingDetails
import java.util.Date

/** The signed-in fan's account as the backend returns it. */
data class User(
    val id: String? = null,
    val status: UserStatus? = null,
    val role: Role? = null,
    val email: String? = null,
    val isEmailConfirmed: Boolean? = null,
    val phoneNumber: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val gender: Gender? = null,
    val birthday: Date? = null,
    val streetAddress: String? = null,
    val city: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val canAccessPremiumContent: Boolean = false,
    val isGoldMember: Boolean = false,
    val notificationsMuted: Boolean = false,
    val notificationsSubscribedChannels: List<NotificationChannelType>? = null,
    val onboardingDetails: OnboardingDetails? = null,
    val favoritePlayerId: String? = null,
    val favoritePlayerImageUrl: String? = null,
    val formattedFanId: String? = null,
    val firstSeason: Date? = null,
    val jerseysCount: Int? = null,
    val matchesCount: Int? = null,
    val jerseySize: String? = null,
    val isLastJerseyOwner: Boolean? = null,
    val isPlayer: Boolean? = null,
    val allowClubUpdates: Boolean? = null,
    /** The social accounts the user can connect. */
    val oauthProviders: List<se.velrivik.pitch.model.entities.oauth.OauthProvider>? = null,
    /** Whether the club has verified the account (its badge shows when the feature is on). */
    val isVerified: Boolean = false
) : java.io.Serializable {
    /** The role's name in lower case ("admin"), or null for a fan without a role. */
    val roleString: String? get() = role?.name?.lowercase()

    /** The initials of the user's name, as the avatar shows them ("Ada Lovelace" -> "AL"). */
    val fullNameFirstLetters: String?
        get() = (fullName ?: listOfNotNull(firstName, lastName).joinToString(" "))
            .split(' ').filter { it.isNotBlank() }.joinToString("") { it.first().uppercase() }
            .takeIf { it.isNotEmpty() }

    fun isAdmin(): Boolean = role == Role.ADMIN

    /** The name a post's header shows: the user's full name, or the club's (the app's) name when it has none. */
    fun getTitleFullName(context: android.content.Context): String =
        (fullName ?: listOfNotNull(firstName, lastName).joinToString(" ")).takeIf { it.isNotBlank() }
            ?: context.getString(se.velrivik.pitch.juarez.R.string.app_name)

    /** Ads are shown to users without premium access or gold membership. */
    fun shouldShowAds(): Boolean = !canAccessPremiumContent && !isGoldMember
}
