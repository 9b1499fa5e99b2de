package se.velrivik.pitch.model

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.map
import app.api.ApiClient
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import prefs.ShopPreferences
import io.reactivex.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus
import se.velrivik.pitch.model.entities.response.shop.GSSLoginState
import se.velrivik.pitch.utils.FlavorConfig
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.asObservableLiveData
import se.velrivik.pitch.utils.logger
import io.reactivex.Observable

@Suppress("unused")
object CurrentUser : Disposable {

    /**
     * Failures are stored as Result values, so a new subscriber gets the latest outcome, error or
     * not.
     */
    val userSubject = BehaviorSubject.create<Result<User>>()

    @Volatile
    private var userDisposable: Disposable? = null

    @JvmField
    val currentUserState = userSubject.hide()
        .asObservableLiveData()
        .map { it.getOrNull() }

    /** The signed-in user, null while there is none; the same as [currentUserState]. */
    @JvmField
    val user: androidx.lifecycle.LiveData<User?> = currentUserState

    /** The stored user (null while none is), as the profile and the bindings observe it. */
    val userLiveData: androidx.lifecycle.LiveData<User?> get() = currentUserState

    // Using [getUserStatusState] or [getConfirmedUserState] for
    // determining if user status was changed should be avoided. It
    // will change after each [setUser] call.
    val userStatusState =
        userSubject
            .filter { it.isSuccess }
            .map { Nullable(it.getOrNull()) }
    val confirmedUserState =
        userStatusState
            .map { it.value?.status == UserStatus.CONFIRMED }
    val confirmedUserLiveData: ObservableLiveData<Boolean> =
        confirmedUserState.asObservableLiveData()

    val userCache = userSubject
        // Loads the user when nothing successful has been stored yet
        .doOnSubscribe {
            val value = userSubject.value
            if (value == null || value.isFailure) {
                refreshUser()
            }
        }
        .flatMapSingle { result ->
            if (result.isSuccess) {
                Single.just(result.getOrThrow())
            } else {
                // A stored failure becomes an error here, which ends this stream for that
                // subscriber. Any failure Result has a non-null exception.
                Single.error<User>(result.exceptionOrNull()!!)
            }
        }

    /**
     * This emits only when the exception changes. Every success maps to null, so back-to-back
     * successes emit once.
     */
    val userErrorState = userSubject
        .distinctUntilChanged { result -> result.exceptionOrNull() }
        .asObservableLiveData()
        .map { it.exceptionOrNull() }

    /** Whether the stored user is confirmed ([confirmed]), by the name the video screen's binding observes. */
    val confirmedLiveData: androidx.lifecycle.LiveData<Boolean> get() = confirmedUserLiveData

    /** Whether the stored user is confirmed, as observers on the main thread read it. */
    val confirmed: androidx.lifecycle.LiveData<Boolean> get() = confirmedUserLiveData

    /** Whether a confirmed user is signed in, as the bindings observe it. */
    @JvmField
    val isLoggedIn: androidx.lifecycle.LiveData<Boolean> = confirmedUserLiveData

    /** [isLoggedIn], under the name the comment input reads it by. */
    val isSignedIn: androidx.lifecycle.LiveData<Boolean> get() = isLoggedIn

    /** Whether the signed-in user may like posts (a confirmed user), as the feed's like buttons observe it. */
    @JvmField
    val canLike: androidx.lifecycle.LiveData<Boolean> = confirmedUserLiveData

    /** Whether a confirmed user is signed in ([isLoggedIn]), by the name the feed cards observe. */
    @JvmField
    val loggedIn: androidx.lifecycle.LiveData<Boolean> = confirmedUserLiveData

    @JvmStatic
    fun isLoggedIn(): Boolean = isConfirmed()

    /** Whether the user is a confirmed (registered) one, as the profile's collect-ID block observes it. */
    @JvmField
    val userStatus: androidx.lifecycle.LiveData<Boolean> = confirmedUserLiveData

    /** Whether the user holds the club's paid membership (premium); the profile's free member is offered it. */
    @JvmStatic
    fun isMember(): Boolean = getCurrentUser()?.canAccessPremiumContent == true

    /** Each stored user (RxJava 3), empty while none is stored. */
    val userChanges: io.reactivex.rxjava3.core.Observable<java.util.Optional<User>> =
        io.reactivex.rxjava3.core.Observable.create { emitter ->
            val subscription = userStatusState.subscribe(
                { emitter.onNext(java.util.Optional.ofNullable(it.value)) },
                { emitter.tryOnError(it) }
            )
            emitter.setCancellable { subscription.dispose() }
        }

    /** The session changes with the signed-in user. */
    val sessionChanges get() = userChanges

    /** The user as each successful load gives it (see userStatusState). */
    val userUpdates get() = userStatusState

    /** The stored user (RxJava 2), loaded from the backend first when none is stored yet. */
    val userSource: Observable<User> get() = Observable.wrap(userCache)

    /** Loads the user from the backend and stores it. */
    fun fetchUser(): io.reactivex.rxjava3.core.Single<User> =
        io.reactivex.rxjava3.core.Single.create { emitter ->
            val subscription = createGssStateStream().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setCancellable { subscription.dispose() }
        }

    /** Loads the user from the backend and stores it, as an RxJava 2 Single (see fetchUser). */
    fun fetch(): io.reactivex.Single<User> =
        io.reactivex.Single.create { emitter ->
            val subscription = fetchUser().subscribe({ emitter.onSuccess(it) }, { emitter.tryOnError(it) })
            emitter.setCancellable { subscription.dispose() }
        }

    /** Reloads the user now; the returned Completable loads it again when subscribed. */
    @JvmStatic
    fun refresh(): io.reactivex.rxjava3.core.Completable {
        refreshUser()
        return fetchUser().ignoreElement()
    }

    @Volatile
    lateinit var shopPreferences: ShopPreferences

    @Volatile
    lateinit var api: ApiClient

    @JvmStatic
    fun getCurrentUser(): User? = userSubject.value?.getOrNull()

    /** The signed-in user, as the share links and callers that read it in one word name it. */
    fun get(): User? = getCurrentUser()

    /** The stored user, null while none is. */
    val currentUser: User?
        @JvmName("currentUserOrNull") get() = getCurrentUser()

    fun hasRequiredRole(): Boolean {
        val flavor = FlavorConfig
        if (!flavor.getState().enabled) return false
        if (flavor.getRoles().allowed) {
            // With no user or no role this is null, so the check fails unless the allowed values
            // contain null.
            val currentRole = getCurrentUser()?.role?.name?.lowercase()
            if (!flavor.getRoles().values.contains(currentRole)) {
                return false
            }
        }
        return true
    }

    /**
     * This can trigger a refresh through doOnSubscribe. It errors if the latest stored value is a
     * failure.
     */
    fun getLatestUserState() = userCache.take(1).singleOrError()

    /** The latest stored user, loaded first when none is (the start reads it). */
    fun userStateStream() = getLatestUserState()

    @Synchronized
    fun refreshUser() {
        // Cancels any earlier request so only one runs. @Synchronized keeps the swap atomic.
        userDisposable?.dispose()
        // A failed request is stored as a failure, which the start's userCache reads as an error.
        userDisposable = createUserSubscription().doOnError { userSubject.onNext(Result.failure(it)) }.onErrorComplete().subscribe()
    }

    fun createUserSubscription() = createGssStateStream().ignoreElement()

    @SuppressLint("CheckResult")
    fun checkGssLogin() {
        val flavor = FlavorConfig
        if (flavor.getState().gssEnabled) {
            if (getCurrentUser()?.status == UserStatus.CONFIRMED) {
                api.getGssState()
                    .onErrorReturnItem(GSSLoginState(false, false))
                    .subscribe { invalidateGss(it) }
            } else {
                // Unconfirmed users skip the request. The flag stays true until invalidateGss
                // clears it.
                gssInvalidated = true
            }
        }
    }

    fun createGssStateStream() = api.getUserState()
        .map { it.user }
        .doOnSuccess { setUser(it) }

    /** The user read again from the backend and stored, as the sign-in reads it after the tokens are saved. */
    fun transformer() = createGssStateStream()

    fun isConfirmed(): Boolean = getCurrentUser()?.status == UserStatus.CONFIRMED

    /** No user is signed in. */
    fun isGuest(): Boolean = getCurrentUser() == null

    /** A user is signed in but has not finished onboarding (not yet confirmed). */
    fun isUnverified(): Boolean = getCurrentUser()?.status == UserStatus.ONBOARDING

    /** A request's answer is handled on the main thread, where the screen shows it. */
    fun applyUiLoadingSettings(): io.reactivex.CompletableTransformer =
        io.reactivex.CompletableTransformer { it.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()) }

    /** Whether the user finished the registration (a confirmed user, not a guest). */
    fun isRegistered(): Boolean = isConfirmed()

    fun isShopAccessible(): Boolean {
        val flavor = FlavorConfig
        if (flavor.getState().gssEnabled) {
            val user = getCurrentUser()
            // With no user or an unconfirmed email the shop is accessible. Otherwise the stored
            // preference decides.
            if (user != null && user.isEmailConfirmed == true) {
                return shopPreferences.userStatusState.value.value
            }
            return true
        }
        return false
    }

    fun isShopLoginRequired(): Boolean {
        val flavor = FlavorConfig
        if (flavor.getState().gssEnabled) {
            return shopPreferences.confirmedUserState.value.value
        }
        return false
    }

    /** A fan who has not finished signing up (no user, or one still onboarding): the shop asks them to sign up first. */
    fun isAnonymous(): Boolean = !isConfirmed()

    /**
     * Whether the shop still needs the fan's consent before their cart opens: the stored shop
     * (GSS) login state says the fan has yet to log in to and agree to the shop's account.
     */
    fun needsConsent(): Boolean = isShopLoginRequired()

    fun setUser(user: User) {
        userSubject.onNext(Result.success(user))
        // This stores the inverse: true when email confirmation is false or unknown (null).
        shopPreferences.userStatusState.value.value = user.isEmailConfirmed != true
    }

    class UpdateUserBroadcast : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "se.velrivik.pitch.action.UPDATE_USER") {
                CurrentUser.refreshUser()
            }
        }
    }

    @Volatile
    var gssInvalidated = false

    override fun dispose() {
        userDisposable?.dispose()
        userDisposable = null
    }

    /**
     * With no subscription this counts as disposed.
     */
    override fun isDisposed(): Boolean = userDisposable?.isDisposed ?: true

    private fun invalidateGss(state: GSSLoginState) {
        logger.info("User GSS status invalidated")
        gssInvalidated = false
        shopPreferences.confirmedUserState.value.value = state.loginRequired
        shopPreferences.gssLoginState.value.value = state
    }
}
