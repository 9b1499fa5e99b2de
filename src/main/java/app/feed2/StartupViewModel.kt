/*
 * Decides at startup whether the user may proceed or must sign in. loadInitialState subscribes to
 * the current user's state stream. The emitted user goes through UserConfirmationCheck, and any
 * failure goes through StartupErrorHandler. The outcome is posted on signInRequired, proceedEvent
 * or errorEvent. ConfigErrorHandler also calls loadInitialState after a config error.
 */
package app.feed2

import android.app.Application
import events.ItemModel
import io.reactivex.rxkotlin.subscribeBy
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.getTag
import se.velrivik.pitch.utils.postUnit
import app.config.AppSettings
import app.di.appGraph
import app.feed.FeedDependencies

class StartupViewModel(app: Application) : BaseViewModel(app) {

    inner class UserConfirmationCheck : Function1<User, Unit> {
        override fun invoke(user: User) {
            // Sign-in is required only when all three conditions hold: the one-time unconfirmed
            // pass is unused, the user is not CONFIRMED, and unconfirmed access is off because
            // feature flags are disabled or the setting is false. For example, an unconfirmed user
            // with flags on and the setting true proceeds.
            if (!AppSettings.getInstance(appContext()).allowUnconfirmedOnce.value &&
                    user.status != UserStatus.CONFIRMED &&
                    (!FeatureFlags.isEnabled() || !AppSettings.getInstance(appContext()).unconfirmedAccessEnabled.value)) {
                postUnit(signInRequired)
            } else {
                postUnit(proceedEvent)
                // Each time the user proceeds, the one-time pass is cleared, so a later
                // unconfirmed start depends on the other two conditions.
                AppSettings.getInstance(appContext()).allowUnconfirmedOnce.value = false
            }
        }
    }

    inner class StartupErrorHandler : Function1<Throwable, Unit> {
        override fun invoke(e: Throwable) {

            // A ForzaException is found only at the top level or as the direct cause. Anything
            // deeper leaves code and type null.
            val fex = when (e) {
                is ForzaException -> {
                    e
                }
                else -> {
                    val cause = e.cause
                    (if (cause is ForzaException) {
                        cause
                    } else {
                        null
                    })
                }
            }
            val code = fex?.code
            val type = fex?.errorType

            getTag().log.error("code:$code type:$type  message:  ${e.localizedMessage}", e)

            // Code 401, or 403 with type sign_in_required or invalid_token, leads to sign-in. Type
            // invalid_client_version posts nothing here. Every other failure, including one with
            // no ForzaException, goes to errorEvent; for example, 403 with another type does.
            if (code == 401 || code == 401 || (code == 403 && (type == "sign_in_required" || type == "invalid_token"))) {
                postUnit(signInRequired)
            } else if (type != "invalid_client_version") {
                errorEvent.postValue(e)
            }
        }
    }

    val signInRequired = ItemModel<Unit>()
    val proceedEvent = ItemModel<Unit>()
    val errorEvent = ItemModel<Throwable>()

    /** The A/B configuration's source: the remote config and the API client, as the app graph binds them. */
    val abRepository: FeedDependencies get() = appGraph().remoteFeatureRepository()


    fun loadInitialState() {
            // The handler passed first receives errors and the one passed second receives the
            // emitted user. The subscription is tracked under "init".
            track("init", CurrentUser.userStateStream().subscribeBy(StartupErrorHandler(), UserConfirmationCheck()))
    }

}
