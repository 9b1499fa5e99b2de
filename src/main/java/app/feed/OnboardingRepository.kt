package app.feed

import app.api.ApiClient
import app.api.ClockSource
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromAction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import se.velrivik.pitch.model.entities.response.Player

class OnboardingRepository(
        @JvmField val api: ApiClient,
        val forzaApiWithoutApiUrl: ClockSource,
        userRepository: AuthRepository
) {

    /**
     * Stays null until the setter returned by onboard() runs.
     */
    var onboardingIdentifier: String? = null

    /** The session token the chat handed over last (ChatActiveStep.token). */
    var token: String? = null

    /** Takes back the last answer of the chat [chatId]; gives the step that is active again. */
    fun deleteStep(chatId: Long): io.reactivex.Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStep> =
        api.deleteStep(chatId).map { it.activeStep }

    /** The step the chat [chatId] waits on now. */
    fun getStep(chatId: Long): Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStep> =
        api.getActiveStep(chatId).map { it.activeStep }

    /** Takes back the last answer of the onboarding chat whose state is [chatState]. */
    fun goBack(chatState: androidx.lifecycle.LiveData<Any?>): Single<se.velrivik.pitch.model.entities.chat.response.ChatActiveStep> =
        deleteStep(se.velrivik.pitch.model.CurrentUser.getCurrentUser()?.onboardingDetails?.chatActorId ?: -1L)

    /** Clears the user's onboarding answers on the server, so the onboarding starts again; [keepSession] keeps the user signed in. */
    fun clearUser(keepSession: Boolean): io.reactivex.Completable = api.clearOnboarding(keepSession)

    /** Marks the user's onboarding as done, by the given [OnboardingType.textValue]. */
    fun completeOnboarding(type: String): io.reactivex.Completable = api.completeOnboarding(type)

    /** Loads the signed-in user again. */
    fun refreshUser(): io.reactivex.Completable =
        io.reactivex.Completable.fromAction { se.velrivik.pitch.model.CurrentUser.refreshUser() }

    /** The signed-in user as the server has it now. */
    fun latestUserState(): io.reactivex.Observable<se.velrivik.pitch.model.entities.response.User> =
        se.velrivik.pitch.model.CurrentUser.getLatestUserState().toObservable()

    /** The squad's players born on the day of [birthday] (the birthday match of the onboarding form). */
    fun match(birthday: Date): Single<List<Player>> =
        api.getByDate(SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(birthday)).map { listOfNotNull(it.value) }

    /**
     * Nothing changes here. The identifier is set only when the wrapped setter runs.
     */
    fun onboard(onboardingIdentifier: String): CompletableFromAction {
        return CompletableFromAction(OnboardingIdentifierSetter(this, onboardingIdentifier))
    }

    enum class OnboardingType(val textValue: String) {
        DEFAULT("default"),
        WEB_USER("web_user"),
        WITH_PREMIUM("with_premium")
    }
}
