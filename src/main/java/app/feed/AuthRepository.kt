/*
 * Manages the signed-in session against the backend: it opens guest sessions, checks whether the
 * current user is blocked, reads, updates and logs out that user, and keeps the auth and refresh
 * tokens in the Android account manager. Most methods return RxJava 2 chains built from ApiClient
 * calls. Side steps in those chains, such as consumers, savers and updaters, push results into
 * CurrentUser or the account as values pass through. saveToken, saveAuthToken and saveTokens all
 * end in saveToken(AuthToken), which also schedules a RefreshTokenWorker run before the refresh
 * token expires. ensureAuthenticated opens a session through sessionFlow only when no password is
 * stored, and a few wrappers adapt the chains for RxJava 3 or for blocking callers.
 */
package app.feed

import android.accounts.Account
import android.content.Context
import android.os.Build
import app.auth.ForzaAccountAuthenticator
import app.api.ApiClient
import app.api.ForzaApiV5
import app.callables.IndexedSupplier
import app.config.Environments
import app.prefs.AppPreferences
import app.prefs.NetworkClient
import app.prefs.UserPreferences
import app.suppliers.RepositorySupplier
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableEmpty
import io.reactivex.internal.operators.completable.CompletableFromSingle
import io.reactivex.internal.operators.completable.CompletablePeek
import io.reactivex.internal.operators.single.SingleCreate
import io.reactivex.internal.operators.single.SingleDoOnError
import io.reactivex.internal.operators.single.SingleDoOnSuccess
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleResumeNext
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedHashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import se.velrivik.pitch.db.ForzaDatabase
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.MuteNotificationOptions
import se.velrivik.pitch.model.entities.request.MuteNotificationsRequest
import se.velrivik.pitch.model.entities.request.RefreshToken
import se.velrivik.pitch.model.entities.request.UserRequest
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.TokensResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.service.RefreshTokenWorker
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.CurrentEnv
import se.velrivik.pitch.utils.TokenUtils
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.Logger
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl

class AuthRepository(
    val authenticator: ForzaAccountAuthenticator,
    @JvmField val api: ApiClient,
    val apiV5: ForzaApiV5,
    val deviceRepository: FeedRepository,
    val context: Context,
    val db: ForzaDatabase,
    securePrefs: NetworkClient,
) {

    private val prefs by lazy { AppPreferences.getInstance(context) }

    val cache: MutableMap<String, Any?> = mutableMapOf()

    companion object {
        const val DEFAULT_FLAG = 0

        /** Stability marker the dispatching consumers read to load this class; always 0. */
        const val stable = 0

        /**
         * [updateUser] as the mail verification's binding calls it, with the repository first and
         * the mask of the arguments left at their defaults last. Every default is null, so the
         * mask changes nothing. That binding passes the new address third (its mask leaves only
         * that argument given), so here the third argument is the email and the fourth the
         * nickname.
         */
        @JvmStatic
        fun updateUser(
            repository: AuthRepository,
            firstName: String?,
            lastName: String?,
            email: String?,
            nickname: String?,
            birthday: Date?,
            country: String?,
            date: Date?,
            gender: Gender?,
            instagram: String?,
            snapchat: String?,
            favoriteClub: String?,
            verificationType: String?,
            personalityId: Int?,
            favoritePlayerId: Int?,
            profileCompleted: Boolean?,
            isOver18: Boolean?,
            verificationSubtype: String?,
            isGuest: Boolean?,
            profileImageUrl: String?,
            @Suppress("UNUSED_PARAMETER") defaultsMask: Int,
        ): SingleDoOnSuccess<*> = repository.updateUser(firstName, lastName, nickname, email, birthday, country, date, gender,
            instagram, snapchat, favoriteClub, verificationType, personalityId, favoritePlayerId, profileCompleted,
            isOver18, verificationSubtype, isGuest, profileImageUrl)

        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

        fun currentUserFlow(): SingleFlatMapCompletable<*> {
            // The latest user state is first reduced to its status, then turned into a Boolean by
            // StatusToBlockedFlag.
            val status = SingleMap(CurrentUser.getLatestUserState()) { user: User -> UserStatusMapper(user) }
            val blocked = SingleMap(status) { StatusToBlockedFlag(it) }
            // BooleanStreamMapper turns true into a UserStatusException error and false into an
            // empty Completable, so the result completes only for a user who is not blocked.
            return SingleFlatMapCompletable(blocked) { flag: Boolean -> BooleanStreamMapper(flag) }
        }

        // Opens a session for the device. The app session id is fed into SessionUserRequest, and
        // the response is mapped by SessionResponseMapper. It is then handed to
        // SessionUserConsumer and mapped again to a TokensResponse by SessionUserMapper. Each step
        // runs only after the one before it succeeds.
        fun sessionFlow(repository: AuthRepository): SingleDoOnError<TokensResponse> {
            val appSessionId = repository.deviceRepository.appSessionId
            val userRequest = SessionUserRequest(repository, null, null, null, null, null, null, null, null)
            val session = SingleFlatMap(appSessionId) { userRequest(it) }
            val response = SingleMap(session) { SessionResponseMapper(it) }
            val consumer = SessionUserConsumer(repository)
            // The consumer is only a side step: its return is ignored, and the mapped value flows
            // on unchanged to SessionUserMapper.
            val withUser = SingleDoOnSuccess(response) { consumer(it) }
            val mapped = SingleMap(withUser) { SessionUserMapper(it) }
            // doOnError only observes, so after SessionErrorHandler runs, the error from any
            // earlier step still reaches the subscriber.
            return SingleDoOnError(mapped) { SessionErrorHandler(it) }
        }
    }

    /**
     * Sends a partial profile update in which arguments left out stay null in the UserRequest.
     * Nickname comes before email in this signature, the reverse of the companion binding, so
     * positional callers must keep this order. On success CurrentUserUpdater applies the result to
     * CurrentUser. On failure CurrentUser is left as it was.
     */
    fun updateUser(
        firstName: String? = null,
        lastName: String? = null,
        nickname: String? = null,
        email: String? = null,
        birthday: Date? = null,
        country: String? = null,
        date: Date? = null,
        gender: Gender? = null,
        instagram: String? = null,
        snapchat: String? = null,
        favoriteClub: String? = null,
        verificationType: String? = null,
        personalityId: Int? = null,
        favoritePlayerId: Int? = null,
        profileCompleted: Boolean? = null,
        isOver18: Boolean? = null,
        verificationSubtype: String? = null,
        isGuest: Boolean? = null,
        profileImageUrl: String? = null,
    ): SingleDoOnSuccess<*> {
        val request = UserRequest(firstName, lastName, nickname, email, birthday, country, date, gender, instagram, snapchat, favoriteClub, verificationType, personalityId, favoritePlayerId, profileCompleted, isOver18, verificationSubtype, isGuest, profileImageUrl, null)
        val user = CurrentUser.getLatestUserState()
        val update = UserUpdateRequest(this, request)
        // The user state is read first, and UserUpdateRequest receives it together with the
        // request, so no update is attempted if reading that state fails.
        val updated = SingleFlatMap(user) { update(it) }
        val updater = CurrentUserUpdater(CurrentUser)
        return SingleDoOnSuccess(updated) { updater(it) }
    }

    /**
     * Combines the app session id with an environment header value through SessionHeadersCombiner.
     */
    fun getSessionHeaders(): Single<*> {
        val appSessionId = deviceRepository.appSessionId
        val environmentHeader: Single<String> =
            if (Environments.fromId(CurrentEnv.environmentId) is Environments.ProdEnvironment) {
                // Only the production environment resolves the header through IndexedSupplier(18);
                // every other environment uses a fixed value.
                SingleCreate(IndexedSupplier(18))
            } else {
                Single.just("")
            }
        // zip waits for both sources and fails as soon as either one fails.
        return Single.zip(appSessionId, environmentHeader) { sessionId, header -> SessionHeadersCombiner(sessionId, header) }
    }

    fun watchUser(): SingleFlatMapCompletable<*> {
        // The blocked check must finish first. andThen subscribes to the RepositorySupplier only
        // after it completes, so a blocked user ends in UserStatusException and the supplier never
        // runs.
        val statusCheck: Completable = currentUserFlow()
        val supplier = RepositorySupplier(this, 9)
        val user = statusCheck.andThen(SingleCreate(supplier))
        val mapper = UserCompletableMapper(this)
        // UserCompletableMapper turns the supplied user into the Completable that ends the whole
        // chain.
        return SingleFlatMapCompletable(user) { mapper(it) }
    }

    /**
     * Loads another user by id. The response is mapped by UserByIdMapper and given to
     * UserByIdConsumer with the same id. Errors pass through UserByIdErrorHandler and still reach
     * the subscriber.
     */
    fun fetchUserById(id: String): SingleDoOnError<*> {
        val response = api.getUserById(id)
        val user = SingleMap(response) { UserByIdMapper(it) }
        val consumer = UserByIdConsumer(this, id)
        val withUser = SingleDoOnSuccess(user) { consumer(it) }
        val errorHandler = UserByIdErrorHandler(this)
        return SingleDoOnError(withUser) { errorHandler(it) }
    }

    fun logout(full: Boolean): CompletablePeek {
        FeedRepository.random.nextInt()
        // Preferences are cleared when logout is called, not when the returned Completable is
        // subscribed. They are gone even if the backend call is never made or fails.
        UserPreferences.getInstance(context).clear()
        val noop = Functions.emptyConsumer<Any?>()
        // Both branches make the same logout call; full only decides which local action follows:
        // LogoutAction, or LogoutKeepAction otherwise.
        return if (full) {
            val completable = api.logout()
            // CompletablePeek's fourth argument is its onComplete action, so the local cleanup
            // runs only after the backend confirms the logout, and an error skips it.
            CompletablePeek(completable, noop, noop, LogoutAction(this, 0), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        } else {
            val completable = api.logout()
            CompletablePeek(completable, noop, noop, LogoutKeepAction(this, 0), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION)
        }
    }

    /**
     * Makes the same call as fetchUser, but drops the user once MeConsumer has made it current,
     * leaving only completion or error.
     */
    fun refreshCurrentUser(): CompletableFromSingle<*> {
        val me = api.getMe()
        val withUser = SingleDoOnSuccess(me) { MeConsumer(it) }
        return CompletableFromSingle(withUser)
    }

    /**
     * Exchanges a refresh token for new tokens and hands the final token to AuthTokenSaver with
     * this repository.
     */
    fun refreshAuthToken(refreshToken: String): SingleDoOnSuccess<*> {
        val token = RefreshToken(refreshToken)
        val response = api.refreshToken(token)
        val mapper = AuthTokenResponseMapper(refreshToken)
        // SingleResumeNext acts only on failure. If the refresh call errors, the error goes to
        // AuthTokenResponseMapper, built with the same refresh token, and the Single it returns
        // takes over. A successful token passes straight on.
        val mapped = SingleResumeNext(response) { mapper(it) }
        val saver = AuthTokenSaver(this)
        return SingleDoOnSuccess(mapped) { saver(it) }
    }

    fun saveToken(authToken: String, refreshToken: String) {
        // Wraps the pair in an AuthToken so both overloads share one path.
        saveToken(AuthToken(authToken, refreshToken))
    }

    /**
     * Stores a token pair in two steps. First, if the refresh token's expiry can be read, a
     * RefreshTokenWorker run is scheduled. Then both tokens are written to the account. When the
     * expiry is unknown nothing is scheduled, but the tokens are still stored.
     */
    fun saveToken(token: AuthToken) {
        val refreshExpiry = TokenUtils.secondsUntilExpiry(token.refreshToken)
        if (refreshExpiry != null) {
            val expiresIn = refreshExpiry.toLong()
            TokenUtils.secondsUntilExpiry(token.authToken)
            // Refresh 15 minutes before the refresh token expires, but no sooner than one minute from now
            val delay = maxOf(60L, expiresIn - 900)
            val applicationContext = context.applicationContext
            val builder = u5.q_2.a_2(RefreshTokenWorker::class.java)
            // The tag and the unique work name below are both RefreshTokenWorker, so the scheduled
            // run can be looked up by either.
            builder.tags.add("RefreshTokenWorker")
            val unit = TimeUnit.SECONDS
            val delayedBuilder = builder.setInitialDelay(delay, unit) as u5.q_2.a_2
            val triggers = LinkedHashSet<Constraints.ContentUriTrigger>()
            val networkType = NetworkType.CONNECTED
            val triggerSet = if (Build.VERSION.SDK_INT >= 24) triggers.toSet() else emptySet()
            // The run waits for a connected network, and the other four flags are false. Both SDK
            // branches pass an empty trigger set, so no content URI triggers apply.
            val constrainedBuilder = delayedBuilder.setConstraints(Constraints(networkType, false, false, false, false, -1L, -1L, triggerSet)) as u5.q_2.a_2
            val backoffPolicy = BackoffPolicy.EXPONENTIAL
            // A failed run is retried with exponential backoff, starting from the delay set on the
            // work spec below.
            constrainedBuilder.backoffCriteriaSet = true
            val workSpec = constrainedBuilder.workSpec
            workSpec.backoffPolicy = backoffPolicy
            val backoffMillis = unit.toMillis(30L)
            val tag = Logger.tagWithPrefix("WorkSpec")
            // The bounds are 10 seconds and 5 hours in milliseconds. 30 seconds is 30000 ms, which
            // lies inside both, so neither warning fires and coerceIn keeps 30000.
            if (backoffMillis > 18000000L) {
                Logger.get().warning(tag, "Backoff delay duration exceeds maximum value")
            }
            if (backoffMillis < 10000L) {
                Logger.get().warning(tag, "Backoff delay duration less than minimum value")
            }
            workSpec.backoffDelayDuration = backoffMillis.coerceIn(10000L, 18000000L)
            val request = constrainedBuilder.build() as OneTimeWorkRequest
            val workManager = WorkManagerImpl.getInstance(applicationContext)
            // REPLACE cancels any pending run under the same name, so each save leaves one
            // scheduled refresh, timed from the newest token.
            workManager.enqueueUniqueWork("RefreshTokenWorker", ExistingWorkPolicy.REPLACE, Collections.singletonList(request))
        }
        val authToken = token.authToken
        val refreshToken = token.refreshToken ?: ""
        val am = authenticator.am
        val accountType = authenticator.accountType
        val accounts = am.getAccountsByType(accountType)
        // Only the first account of this type is used. The refresh token becomes its password, and
        // a new account is created for it when none exists yet.
        var account = accounts.firstOrNull()
        if (account == null) {
            val appContext = ForzaApplication.getAppContext(authenticator.context)
            // A new account is named after the app, using the staging name when CurrentEnv uses
            // staging.
            val name = appContext.getString(
                if (CurrentEnv.usesStaging) R.string.app_name_staging else R.string.app_name
            )
            account = Account(name, accountType)
            am.addAccountExplicitly(account, refreshToken, null)
        } else {
            am.setPassword(account, refreshToken)
        }
        // The auth token is attached last, under the authenticator's token type, to whichever
        // account was found or created.
        am.setAuthToken(account, authenticator.authTokenType, authToken)
    }

    /**
     * Completes once there is a session to call the backend with: when the account holds no
     * refresh token, a new guest session is opened first.
     */
    fun ensureAuthenticated(): Completable =
        if (authenticator.getStoredPassword() != null) CompletableEmpty.INSTANCE else CompletableFromSingle(sessionFlow(this))

    /** [ensureAuthenticated] for RxJava 3 chains. */
    fun ensureAuthorized(): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.create { emitter ->
            ensureAuthenticated().subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
        }

    /** The blocked-user check, as the repository's users call it. */
    fun currentUserFlow(): SingleFlatMapCompletable<*> = Companion.currentUserFlow()

    /** The signed-in user, read again from the backend and made current. */
    fun fetchUser(): SingleDoOnSuccess<User> = SingleDoOnSuccess(api.getMe()) { MeConsumer(it) }

    /** New tokens for the refresh token; they are stored before they are handed on. */
    @Suppress("UNCHECKED_CAST")
    fun refreshToken(refreshToken: String): SingleDoOnSuccess<AuthToken> = refreshAuthToken(refreshToken) as SingleDoOnSuccess<AuthToken>

    /**
     * Alias of saveToken(AuthToken): scheduling and account writes happen exactly as there.
     */
    fun saveAuthToken(token: AuthToken) = saveToken(token)

    /** Stores the tokens as the sign-in steps hand them over, either of which may be missing. */
    fun saveTokens(authToken: String?, refreshToken: String?) = saveToken(AuthToken(authToken, refreshToken))

    /** Ends the session on the backend and waits for it; a failed call throws. */
    fun observeStories(full: Boolean) = logout(full).blockingAwait()

    /** Marks whether the backend refused the user's credentials. */
    fun setUnauthorized(unauthorized: Boolean) {
        // The flag lives in CurrentUser's shopPreferences rather than in this repository, so it is
        // shared with anything that reads that state.
        CurrentUser.shopPreferences.unauthorizedState.value = unauthorized
    }

    /**
     * Tells the backend the fan finished the onboarding as [status] (an OnboardingType text value
     * such as "with_premium"), through onboarding/{id}/complete; the messages it answers are dropped.
     */
    fun setPremiumStatus(status: String): io.reactivex.rxjava3.core.Completable =
        io.reactivex.rxjava3.core.Completable.create { emitter ->
            val request = api.updateUser(status).subscribe({ emitter.onComplete() }, { emitter.tryOnError(it) })
            // Disposing the returned Completable also disposes the inner subscription, so an
            // abandoned request does not keep running.
            emitter.setCancellable { request.dispose() }
        }

    /** [muteNotifications] under the name the shop's view model calls it by. */
    fun updateMuteNotifications(mute: Boolean, options: MuteNotificationOptions?, persistent: Boolean) =
        muteNotifications(mute, options, persistent)

    /**
     * Mutes or unmutes notifications and then reloads the user. The minutes are null when no
     * options are given. The reloaded user is mapped, flattened, and on success given to
     * MuteSettingsSaver together with the options.
     */
    fun muteNotifications(mute: Boolean, options: MuteNotificationOptions?, persistent: Boolean): SingleDoOnSuccess<*> {
        val request = MuteNotificationsRequest(mute, options?.minutes, persistent)
        val muted = api.muteNotifications(request)
        // The mute response itself is dropped. getMe is subscribed only after the mute call
        // succeeds, so a failed mute ends the chain before the reload.
        val me = CompletableFromSingle(muted).andThen(api.getMe())
        val mapped = SingleMap(me) { MuteUserMapper(it) }
        val flattened = SingleFlatMap(mapped) { MuteUserFlatMapper(it) }
        val saver = MuteSettingsSaver(options, this)
        return SingleDoOnSuccess(flattened) { saver(it) }
    }
}
