package se.velrivik.pitch.utils

import actions.PendingAction
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Основные события в приложении
 */
object AppEvents {

    val networkStatusSubject = PublishSubject.create<Boolean>()
    val pendingActionSubject = PublishSubject.create<PendingAction>()
    val stateChangeSubject = PublishSubject.create<ShopRequiredParams>()
    val messageSubject = PublishSubject.create<ForceUpdateEvent>()

    /**
     * PublishSubject only delivers events emitted after a subscriber attaches; nothing is
     * replayed.
     */
    val networkStatus = networkStatusSubject.toPagedWrapper()
    val pendingActions = pendingActionSubject.toPagedWrapper()
    /**
     * Each state is paired with the seconds elapsed since the previous emission.
     */
    val throttledEvents = stateChangeSubject.timeInterval(TimeUnit.SECONDS)
        .toPagedWrapper()

    fun setNetworkAvailable(networkAvailable: Boolean) {
        // The shop counts as available only when the network is up and the config enables it.
        val appState = ShopRequiredParams(networkAvailable && AppConfig.state.shopEnabled)
        stateChangeSubject.onNext(appState)
    }

    fun runIfEnabled(pendingAction: (() -> Unit)?) {
        val configState = AppConfig.state
        // With the shop disabled the action is dropped, not queued; a null action still emits one
        // that does nothing.
        if (configState.shopEnabled) {
            val action = PendingAction { pendingAction?.invoke() }
            pendingActionSubject.onNext(action)
        }
    }

    /** An unauthorized shop call: the same as [runIfEnabled]. */
    fun onUnauthorized(pendingAction: (() -> Unit)?) = runIfEnabled(pendingAction)

    /** A shop call refused for an unconfirmed email: the same as [setNetworkAvailable]. */
    fun onEmailNotConfirmed(networkAvailable: Boolean) = setNetworkAvailable(networkAvailable)

    /** The shop hub's link events, as the hub's binding reports them. */
    fun listener(): ShopHubEvents = ShopHubEvents
}
