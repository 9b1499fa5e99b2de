/*
 * Attaches access tokens to OkHttp requests and recovers from rejected ones, acting as both
 * interceptor and authenticator. intercept runs first: for any request not listed in
 * unauthenticatedPaths it refreshes an expired access token with the stored refresh token, then
 * adds a Bearer header from AppAccountAuthenticator's cache. authenticate handles a rejected
 * response. Some server error types only raise a UI state flag and fail the call; others
 * invalidate the cached token and, under the same LockHolder.primaryLock, reuse a token another
 * thread stored, register a guest session, or refresh. The companion flags are shared by all
 * instances.
 */
package app.auth

import android.content.Context
import android.os.Handler
import app.di.AppComponent
import app.feed.AccountRemovalTask
import app.feed.AuthRepository
import app.feed.TokenSaveTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.completable.CompletableFromAction
import io.reactivex.internal.operators.completable.CompletablePeek
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.ApiConfig
import se.velrivik.pitch.utils.CurrentEnv
import se.velrivik.pitch.utils.JwtUtils
import se.velrivik.pitch.utils.LockHolder
import se.velrivik.pitch.utils.logger

class TokenAuthenticator(val context: Context, val accountHelper: AppAccountAuthenticator)
    : Authenticator, Interceptor {

    /**
     * Resolved on first use, from the application's component.
     */
    val repository by lazy { (ForzaApplication.fromContext(context).component as AppComponent).session }
    /**
     * The no-argument Handler binds to the constructing thread's looper, so the reset tasks posted
     * below run there; constructing it on a thread without a looper throws.
     */
    val handler = Handler()

    /**
     * Returning null tells OkHttp to stop retrying and hand the rejected response to the caller.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Session, refresh and confirmation calls are never retried here, so a failing refresh
        // cannot start another refresh.
        if (isUnauthenticated(response.request)) {
            return null
        }

        val forzaException = ForzaException(response)

        when (forzaException.errorType) {
            "gss_email_is_not_confirmed" -> {
                // Only the thread that flips refreshing schedules the reset, so a burst of such
                // responses raises the state once. For example, with two responses within 3000 ms,
                // the first sets the flag and posts EmailRetryResetTask, the second only throws,
                // and the flag clears when the task runs.
                var resetNeeded = false
                LockHolder.primaryLock.lock()
                try {
                    if (!refreshing) {
                        refreshing = true
                        CurrentUser.shopPreferences.userStatusState.value.value = true
                        resetNeeded = true
                    }
                } finally {
                    LockHolder.primaryLock.unlock()
                }

                if (resetNeeded) {
                    // Posted after unlocking; the task clears the flag without taking the lock.
                    handler.postDelayed(EmailRetryResetTask(), 3000)
                }

                // The call fails with this exception instead of being retried.
                throw forzaException
            }
            "gss_unauthorized", "gss_token_error" -> {
                // Same once-per-window pattern as above, with GssRetryResetTask and the
                // unauthorized state.
                var resetNeeded = false
                LockHolder.primaryLock.lock()
                try {
                    if (!refreshing) {
                        refreshing = true
                        CurrentUser.shopPreferences.unauthorizedState.value = true
                        resetNeeded = true
                    }
                } finally {
                    LockHolder.primaryLock.unlock()
                }

                if (resetNeeded) {
                    handler.postDelayed(GssRetryResetTask(), 3000)
                }

                throw forzaException
            }
            else -> tokenValid = false
        }

        val invalidToken = accountHelper.getCachedAuthToken()
        val cachedToken = accountHelper.getCachedAuthToken()

        // Invalidating removes the token from the manager's cache, so after this peekAuthToken
        // gives null unless another thread stores a new token first.
        accountHelper.accountManager.invalidateAuthToken(accountHelper.accountType, cachedToken)

        // intercept refreshes under the same lock, so at most one refresh runs at a time across
        // both paths.
        LockHolder.primaryLock.lock()
        try {
            // Traced cases: a token differing from invalidToken is reused as is; a token equal to
            // it is also reused unchanged, since only null enters the refresh branch; null leads
            // to guest registration or a refresh.
            var newToken: String? = accountHelper.getCachedAuthToken()
            // Check if the token has been updated by another thread, otherwise refresh
            if (!((newToken != null) && (newToken != invalidToken))) {
                if (newToken == null) {
                    // Without a stored password there is nothing to refresh with, so a new guest
                    // session is created instead.
                    val password = accountHelper.getStoredPassword()
                    if (password == null) {
                        logger.debug.log("Refresh token null, trying to register new user")
                        // blockingGet waits on this OkHttp thread while the lock is held, stalling
                        // other token work until registration ends.
                        val user = AuthRepository.sessionFlow(repository).blockingGet()
                        logger.debug.log("User registered: $user")
                        trackEvent("GuestUserCreated")
                        // A missing token on the new user makes buildAuthorizedRequest return
                        // null, and the call gives up.
                        return buildAuthorizedRequest(user.tokens?.access, response)
                    }

                    FirebaseCrashlytics.getInstance().log("Requesting refresh token [401]")
                    logger.debug.log("Token has expired, got 401. Trying to refresh")

                    // blockingGet rethrows failures as RuntimeException, so any refresh error ends
                    // here in a logged logout and a null return.
                    val refreshedToken = try {
                        repository.refreshToken(password).blockingGet()
                    } catch (e: RuntimeException) {
                        val params: MutableMap<String, String> = mutableMapOf("place" to "logout_place_1")

                        if(CurrentEnv.isDebugLogging()) {
                            params["access_token"] = invalidToken ?: "null"
                            params["refresh_token"] = password
                            params["initial_request_url"] = response.request.url.toString()
                        }

                        trackEvent("UserLoggedOut", params)
                        return null
                    }

                    logger.debug.log("Refresh done")
                    // newToken is read before saving; saveTokens rejects a null or empty token,
                    // which also ends in a logout and a null return.
                    newToken = refreshedToken.getAuthToken()
                    if(!saveTokens(refreshedToken)) {
                        val params: MutableMap<String, String> = mutableMapOf("place" to "logout_place_1")

                        if(CurrentEnv.isDebugLogging()) {
                            params["access_token"] = invalidToken ?: "null"
                            params["refresh_token"] = password
                            params["initial_request_url"] = response.request.url.toString()
                        }

                        trackEvent("UserLoggedOut", params)

                        return null
                    }
                }
            }
            // Reuse this token
            return buildAuthorizedRequest(newToken, response)
        } finally {
            LockHolder.primaryLock.unlock()
        }
    }

    /**
     * Returns true only when the token was stored. CompletablePeek's fourth argument is its
     * onComplete action, so TokenRetryHandler runs after AccountRemovalTask and then TokenSaveTask
     * finish.
     */
    fun saveTokens(refreshedToken: AuthToken): Boolean {
        if (refreshedToken.getAuthToken().isNullOrEmpty()) {
            // No usable token: start the account tasks without waiting for them
            CompletablePeek(
                CompletableFromAction(AccountRemovalTask(repository)).andThen(TokenSaveTask(repository)),
                Functions.emptyConsumer(),
                Functions.emptyConsumer(),
                TokenRetryHandler(), Functions.EMPTY_ACTION, Functions.EMPTY_ACTION, Functions.EMPTY_ACTION
            ).subscribe()
            return false
        } else {
            repository.saveAuthToken(refreshedToken)
            tokenValid = false
            return true
        }
    }

    /**
     * Runs before each request; unlike authenticate, it refreshes ahead of time based on the
     * token's expiry rather than after a rejection.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        if (isUnauthenticated(originalRequest)) {
            return chain.proceed(originalRequest)
        }

        // Refresh the access token first if it has expired
        val refreshToken = accountHelper.getStoredPassword()
        // With no cached token accessToken is ""; the re-read below then returns null, and null ==
        // "" is false, so the refresh is skipped and the request goes out without a header.
        val accessToken = accountHelper.getCachedAuthToken() ?: ""
        if (refreshToken != null) {
            LockHolder.primaryLock.lock()
            try {
                // Skip when another thread has already replaced the tokens
                if (accountHelper.getCachedAuthToken() == accessToken && accountHelper.getStoredPassword() != null) {
                    logger.debug.log("Token expires in ${JwtUtils.expiresIn(accessToken)}")
                    if (JwtUtils.isExpired(JwtUtils.decode(accessToken), accessToken)) {
                        FirebaseCrashlytics.getInstance().log("Requesting refresh token [refreshIfNeeded]")
                        logger.debug.log("Seems token expired.. requesting refresh")

                        lateinit var tokens: AuthToken
                        try {
                            // A failed refresh is rethrown as IOException, which OkHttp reports as
                            // a failed call.
                            tokens = repository.refreshToken(refreshToken).blockingGet()
                        } catch (e: RuntimeException) {
                            val params: MutableMap<String, String> = mutableMapOf("place" to "logout_place_2")

                            if (CurrentEnv.isDebugLogging()) {
                                params["access_token"] = accessToken
                                params["refresh_token"] = refreshToken
                            }

                            trackEvent("UserLoggedOut", params)
                            throw IOException(e)
                        }

                        // Reached only when the refresh above has succeeded
                        tokens.let { logger.debug.log("Refresh done") }
                        // A rejected token is only logged; the request then continues with
                        // whatever token is still cached.
                        if (!saveTokens(tokens)) {
                            val params: MutableMap<String, String> = mutableMapOf("place" to "logout_place_2")

                            if (CurrentEnv.isDebugLogging()) {
                                params["access_token"] = accessToken
                                params["refresh_token"] = refreshToken
                            }

                            trackEvent("UserLoggedOut", params)
                        }
                    }
                }
            } finally {
                LockHolder.primaryLock.unlock()
            }
        }

        // Read after unlocking, so a token saved above is picked up.
        val authToken = accountHelper.getCachedAuthToken() ?: return chain.proceed(originalRequest)

        return originalRequest.newBuilder()
                .header("Authorization", "Bearer $authToken")
                .build()
                .let { chain.proceed(it) }
    }

    /**
     * A null token gives a null request, which OkHttp treats as giving up on the retry.
     */
    fun buildAuthorizedRequest(accessToken: String?, response: Response): Request? {
        if (accessToken == null) return null

        return response.request
            .newBuilder()
            .header("Authorization", "Bearer $accessToken")
            .build()
    }

    /**
     * Writes one Crashlytics log line with entries joined by ", ". For example,
     * place=logout_place_1 gives "UserLoggedOut; params: { place => logout_place_1 }", and null
     * params print as "null".
     */
    private fun trackEvent(eventName: String, params: MutableMap<String, String>? = null) {
        val strParams = params
            ?.entries
            ?.joinToString {
            "{ ${it.key} => ${it.value} }"
        }

        FirebaseCrashlytics.getInstance().log("$eventName; params: $strParams")
    }

    companion object {
        /**
         * Set under primaryLock in authenticate and cleared without it by the two reset tasks.
         */
        @field:Transient
        var refreshing = false

        @field:Transient
        var tokenValid = false

        /**
         * Maps a path prefix under the API path to the HTTP method for which token handling is
         * skipped.
         */
        @field:Transient
        val unauthenticatedPaths = mapOf(
                "user/session" to "POST",
                "user/session/refresh" to "POST",
                "user/session/confirm" to "POST",
                "confirm_phone_number" to "POST",
                "send_phone_confirmation" to "POST",
                "user/auth/challenge" to "POST"
        )

        /**
         * True when any entry's key is a case-insensitive prefix of the URL's path under the API
         * path and its method matches, ignoring case.
         */
        fun isUnauthenticated(request: Request): Boolean {
            // For example, POST /{api path}user/session/confirm loses the prefix, starts with
            // "user/session" and matches, while a GET there does not. removePrefix is
            // case-sensitive, and a path not starting with "/" plus the API path keeps its leading
            // slash and matches no key.
            return unauthenticatedPaths
                .filter { request.url.encodedPath.removePrefix("/" + ApiConfig.getApiPath()).startsWith(it.key, true) &&
                        request.method.equals(it.value, true) }
                .isNotEmpty()
        }
    }
}
