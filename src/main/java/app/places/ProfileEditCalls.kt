package app.places

import app.di.appGraph
import app.di.screenGraph
import app.feed.AuthRepository
import app.feed.DailyScheduleSource
import app.feed.TeamApiRepository
import io.reactivex.Observable
import io.reactivex.Single
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.PlayerStatus
import se.velrivik.pitch.model.entities.request.ProfileUpdateRequest
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.JuarezFlavor
import java.util.Date

// The repositories and flavor values of the profile form (ProfileEditViewModel), under the names it reads them by.

val ProfileEditViewModel.teamsRepository: TeamApiRepository get() = screenGraph().teamApiRepository()

val ProfileEditViewModel.dailyScheduleSource: DailyScheduleSource get() = appGraph().dailyScheduleSource()

val ProfileEditViewModel.authRepository: AuthRepository get() = appGraph().userRepository()

/** The squad's active players of a team (the api variant [teamId]). */
fun TeamApiRepository.getSquad(teamId: String): Single<DataResponse<Player>> =
    apiWithTeamSlug.getPlayers(teamId, PlayerStatus.ACTIVE.value)

/** The stored user now and after each change. */
val CurrentUser.currentUserFlow: Observable<User>
    get() = userSubject.filter { it.isSuccess }.map { it.getOrThrow() }

/** The club whose squad the profile's favourite player is picked from: the flavor's api variant. */
class ClubTeam(val teamId: String)

val JuarezFlavor.club: ClubTeam get() = ClubTeam(apiVariant)

/** The profile form's options of the flavor. */
class ProfileFormOptions(val hidePhoneNumber: Boolean)

class ProfileFormSettings {
    /** The phone number is shown on the form of this flavor. */
    fun current(): ProfileFormOptions = ProfileFormOptions(hidePhoneNumber = false)
}

val JuarezFlavor.settings: ProfileFormSettings get() = ProfileFormSettings()

/** Saves the profile form; the saved user becomes the stored one. */
fun AuthRepository.updateProfile(
    firstName: String?,
    lastName: String?,
    email: String?,
    phoneNumber: String?,
    birthday: Date?,
    birthdayMatch: Player?,
    firstSeason: Date?,
    gender: Gender?,
    streetAddress: String?,
    city: String?,
    postalCode: String?,
    country: String?,
    matchesCount: Int?,
    jerseysCount: Int?,
    isLastJerseyOwner: Boolean?,
    isPlayer: Boolean?,
    favoritePlayerId: String?,
    allowClubUpdates: Boolean,
    jerseySize: String?,
): Single<User> {
    val request = ProfileUpdateRequest(
        firstName, lastName, email, phoneNumber, birthday, birthdayMatch?.id, firstSeason, gender,
        streetAddress, city, postalCode, country, matchesCount, jerseysCount, isLastJerseyOwner,
        isPlayer, favoritePlayerId, allowClubUpdates, jerseySize,
    )
    return CurrentUser.api.updateProfile(CurrentUser.getCurrentUser()?.id, request)
        .doOnSuccess { CurrentUser.setUser(it) }
}
