package app.login

import app.feed.AuthRepository
import app.feed.OnboardingRepository
import io.reactivex.Completable
import io.reactivex.Single
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.model.entities.response.TokensResponse
import se.velrivik.pitch.utils.OneSignalLoginHelper

// The repositories' steps of the sign-in under the names this package's view models give them.

/** A session for the code request (a guest session, whose tokens are stored). */
fun AuthRepository.requestVerification(): Single<TokensResponse> = AuthRepository.sessionFlow(this)

/** Reads the signed-in user again and makes it current. */
fun AuthRepository.refreshUser() = refreshCurrentUser()

/** Keeps the user's onboarding variant. */
fun OnboardingRepository.saveAbIdentifier(abIdentifier: String) = onboard(abIdentifier)

/** Signs the user in to the push service. */
fun OneSignalLoginHelper.onLogin() = loginOneSignalUser()

/** Stores the signed-in user's tokens. */
fun AuthRepository.saveTokens(authToken: String, refreshToken: String) = saveToken(authToken, refreshToken)

/** Completes once the new tokens' session is there, before the feed is loaded again. */
fun AuthRepository.fetchFeedList(): Completable = ensureAuthenticated()

/** Loads the user from the backend and stores it (RxJava 2). */
fun CurrentUser.loadUser() = createGssStateStream()

/** The access token. */
val AuthToken.token: String get() = authToken

/**
 * subscribeBy for the email login's user status: UserStatusMapper is typed to give Any?, its value is
 * the user's status.
 */
fun io.reactivex.Single<Any?>.subscribeBy(onError: (Throwable) -> Unit, onSuccess: (se.velrivik.pitch.model.entities.response.UserStatus?) -> Unit): io.reactivex.disposables.Disposable =
    subscribe({ onSuccess(it as se.velrivik.pitch.model.entities.response.UserStatus?) }, onError)
