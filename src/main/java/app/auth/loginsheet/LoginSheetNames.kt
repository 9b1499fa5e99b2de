package app.auth.loginsheet

import app.feed.AuthRepository
import app.login.OnboardingViewModel2
import app.tracking.AnalyticsContext
import io.reactivex.Single
import se.velrivik.pitch.model.entities.response.TokensResponse
import views.ScreenView

// The names the sign-in sheet's handlers give to the app's own parts.

/** The activity's onboarding view model, as the handlers read it from the sheet. */
internal val OnboardingViewModel2.value: OnboardingViewModel2 get() = this

/** The screen's view event is the screen itself. */
internal val ScreenView.event: ScreenView get() = this

/** The session that the code confirmation is sent with (a guest session, whose tokens are stored). */
internal fun AuthRepository.b(): Single<TokensResponse> = AuthRepository.sessionFlow(this)
