/*
 * Tracks session state: incoming deeplinks, two readiness flags and the app socket. postDeeplink
 * and clearDeeplink push into a BehaviorSubject, and socketStatus and premiumDeeplinks filter it
 * once the flags allow. updateUserProps reacts to each non-null current-user emission by sending
 * the user's ids and attributes to Crashlytics, Intercom and tracking, then tears down or
 * reconnects the socket. reconnectSocket and updateUserProps both register their subscription with
 * putDisposable under a fixed key, and both subscribe again by calling themselves after an error.
 */
package app.feed2

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.facebook.appevents.UserDataStore
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import events.ItemModel
import app.config.DeviceIdType
import app.di.appGraph
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import premium.PremiumTier
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.toMediaWrapper
import store.LocalStore
import tracking.UserDataTracker
import userprops.UserPropsEvent

class SessionViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Replays its latest value, either a link or the empty value from clearDeeplink, to each new
     * subscriber, so a link posted before readiness is still seen.
     */
    val deeplinks = BehaviorSubject.create<Nullable<Deeplink>>()

    val userReady = BehaviorSubject.createDefault(false)
    val connectionReady = BehaviorSubject.createDefault(false)

    /**
     * LocalStore is obtained on the first access to lazyContext.value, not at construction.
     */
    val lazyContext = lazy { LocalStore.getInstance(app.applicationContext) }

    /** The user's session, which a completed sign-in step refreshes (CompletionLambda). */
    val sessionRepository: app.feed.SessionRepository get() = appGraph().sessionRepository()

    val refreshRequests = ItemModel<Unit>()
    val retryRequests = ItemModel<Unit>()

    /**
     * While userReady is false this yields an empty value. Once it is true, switchMap moves to the
     * deeplinks, where premium and cleared links become null and are filtered out. Example: a
     * non-premium link is emitted, and a premium link posted after it emits nothing.
     */
    val socketStatus: ObservableLiveData<Nullable<Deeplink>> = userReady
        .switchMap { ready ->
            if (ready) {
                deeplinks.map { Nullable(it.value?.takeIf { deeplink -> !deeplink.isPremium }) }
                    .filter { it.value != null }
            } else Observable.just(Nullable<Deeplink>(null))
        }
        .distinctUntilChanged()
        .toMediaWrapper()

    /**
     * Starts on the first true from either flag and skips both false defaults; take(1) means later
     * flag changes, even back to false, have no effect.
     */
    val premiumDeeplinks: ObservableLiveData<Nullable<Deeplink>> = Observable
        .merge(userReady, connectionReady)
        .filter { it }
        .take(1)
        .switchMap {
            // canAccess is checked once for each arriving link, so a premium link dropped for lack
            // of access is never checked again.
            deeplinks.map { Nullable(it.value?.takeIf { deeplink -> deeplink.canAccess() }) }
                .filter { it.value != null }
        }
        .distinctUntilChanged()
        .toMediaWrapper()

    val logoutRequests = ItemModel<Unit>()

    /** Whether the feed has been opened in this run; it turns true once, on the feed's first open. */
    val feedOpened: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    fun postDeeplink(uri: Uri, isPremium: Boolean, teamSlug: String?) {
        deeplinks.onNext(Nullable(Deeplink(uri, isPremium, teamSlug)))
    }

    /**
     * Waits delay ms, then connects. Each failure logs and retries after 500 ms, with no limit,
     * until a connect completes. Every attempt is registered under the same "socket" key.
     */
    fun reconnectSocket(delay: Long) {
        val disposable = Completable.timer(delay, TimeUnit.MILLISECONDS)
            .andThen(appSocket().connect())
            .subscribeBy({
                getClassTag(this).forwardingLogger.log("Socket error: $it")
                reconnectSocket(500)
            }, {
                getClassTag(this).infoLogger.log("Socket connected successfully")
            })
        putDisposable("socket", disposable)
    }

    /**
     * socketStatus and premiumDeeplinks both filter out the empty value, so neither emits for it.
     */
    fun clearDeeplink(uri: Uri) {
        deeplinks.onNext(Nullable(null))
    }

    fun updateUserProps() {
        // LATEST keeps only the newest status if handling falls behind. On error the method logs
        // and subscribes again under the same "user_props" key.
        val disposable = CurrentUser.userStatusState.toFlowable(BackpressureStrategy.LATEST)
            .subscribeBy(
                onError = {
                    getClassTag(this).forwardingLogger.logWithCause(it.message.toString(), it)
                    updateUserProps()
                },
                onNext = {
                    when (val user = it.value) {
                        // A null user is only logged: no ids are set and the socket is left as it
                        // is.
                        null -> getClassTag(this).forwardingLogger.log("USER IS NULL")
                        else -> {
                            FirebaseCrashlytics.getInstance().setUserId(user.id.orEmpty())

                            val attributes = UserAttributes.Builder()
                                .withCustomAttribute("Club", AppConfig.clubName())
                                .build()
                            val registration = Registration.create()
                                .withUserId(user.id)
                                .withUserAttributes(attributes)
                            Intercom.client().registerIdentifiedUser(registration)

                            // DEFAULT passes the user's id. DEVICE_ID prefers the signed-in
                            // Firebase uid and falls back to the user's id when there is none.
                            // LOGGED_IN_ONLY passes the id only for CONFIRMED users and null
                            // otherwise.
                            when (AppConfig.userIdConfig().deviceIdType) {
                                DeviceIdType.DEFAULT -> androidx.activity.u_2.f.setUserId(user.id)
                                DeviceIdType.DEVICE_ID -> {
                                    val activeId = FirebaseAuth.getInstance().currentUser?.uid
                                    if (activeId != null) {
                                        androidx.activity.u_2.f.setUserId(activeId)
                                    } else androidx.activity.u_2.f.setUserId(user.id)
                                }
                                DeviceIdType.LOGGED_IN_ONLY -> when (user.status) {
                                    UserStatus.CONFIRMED -> androidx.activity.u_2.f.setUserId(user.id)
                                    else -> androidx.activity.u_2.f.setUserId(null)
                                }
                            }
                            // The tier is PREMIUM when the user can access premium content and
                            // FREE otherwise; gender stays null if it is unset.
                            UserPropsEvent(
                                if (user.canAccessPremiumContent) PremiumTier.PREMIUM else PremiumTier.FREE,
                                user.gender?.toAnalyticsGender()
                            ).track(androidx.activity.u_2.f)

                            // Unconfirmed users lose the socket unless guest sockets are flagged
                            // on. Everyone else gets reconnectSocket(0), an immediate connect
                            // attempt on every such emission.
                            if (user.status != UserStatus.CONFIRMED && !FeatureFlags.isGuestSocketEnabled()) {
                                // Tear down the app socket for users that are not confirmed
                                val socket = appSocket()
                                // Drops any queued post of the reconnect runnable first, so it
                                // cannot reconnect after this teardown.
                                socket.handler.removeCallbacks(socket.reconnectRunnable)
                                socket.connectionDisposable?.dispose()
                                socket.isConnected.set(false)
                                val socketSubject = socket.socketSubject
                                socketSubject.value?.value?.disconnect()
                                socketSubject.onNext(Nullable(null))
                                socket.clearChannels()
                                socket.clearListeners()
                                getClassTag(socket).infoLogger.log("Disconnecting app socket")
                            } else reconnectSocket(0)

                            if (AppConfig.userDataConfig().enabled) {
                                // ensureInitialized runs on every registered tracker inside map,
                                // not only on the UserDataTracker.
                                val trackers = androidx.activity.u_2.f.trackerRegistry.list
                                    .map { tracker -> tracker.also { it.ensureInitialized() } }
                                val userDataTracker = trackers
                                    .firstOrNull { tracker -> UserDataTracker::class.isInstance(tracker) } as UserDataTracker?
                                val dateFormat: DateFormat = SimpleDateFormat("yyyyMMdd", Locale.US)
                                // The tracker only gates this block; the data itself goes to the
                                // Facebook UserDataStore.
                                if (userDataTracker != null) {
                                    val email = user.email
                                    val firstName = user.firstName
                                    val lastName = user.lastName
                                    val phoneNumber = user.phoneNumber
                                    val birthday = user.birthday?.let { birthday -> dateFormat.format(birthday) }
                                    val gender = user.gender?.toSingleLetterFormat()
                                    val city = user.city
                                    val postalCode = user.postalCode
                                    val country = user.country
                                    // Follows the Facebook SDK crash-shield pattern: the block is
                                    // skipped while UserDataStore is flagged as crashing, and any
                                    // throwable inside goes to CrashShieldHandler instead of
                                    // propagating.
                                    if (!CrashShieldHandler.isObjectCrashing(UserDataStore::class.java)) {
                                        try {
                                            // Null fields are left out of the bundle rather than
                                            // stored as null.
                                            val bundle = Bundle()
                                            if (email != null) bundle.putString("em", email)
                                            if (firstName != null) bundle.putString("fn", firstName)
                                            if (lastName != null) bundle.putString("ln", lastName)
                                            if (phoneNumber != null) bundle.putString("ph", phoneNumber)
                                            if (birthday != null) bundle.putString("db", birthday)
                                            if (gender != null) bundle.putString("ge", gender)
                                            if (city != null) bundle.putString("ct", city)
                                            if (postalCode != null) bundle.putString("zp", postalCode)
                                            if (country != null) bundle.putString("country", country)
                                            UserDataStore.setUserDataAndHash(bundle)
                                        } catch (e: Throwable) {
                                            CrashShieldHandler.handleThrowable(e, UserDataStore::class.java)
                                        }
                                    }
                                }
                            }
                        }
                    }
                })
        putDisposable("user_props", disposable)
    }

    data class Deeplink(
        val uri: Uri,
        val isPremium: Boolean,
        val teamSlug: String?
    ) {
        /**
         * Non-premium links are always accessible. Premium ones need a current user whose
         * canAccessPremiumContent is true, so having no user gives false. The user is read at call
         * time.
         */
        fun canAccess(): Boolean {
            return when {
                isPremium -> CurrentUser.getCurrentUser()?.canAccessPremiumContent == true
                else -> true
            }
        }
    }
}
