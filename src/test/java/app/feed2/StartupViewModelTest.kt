/*
 * Checks which events StartupViewModel posts for startup errors and for the user's confirmation
 * status. Each case runs on a fresh view model through outcome(), which idles the main looper
 * before reading the event LiveData. The confirmation test also checks that the one-time
 * allowUnconfirmedOnce pass in AppSettings lets exactly one unconfirmed user through.
 */
package app.feed2

import android.app.Application
import android.os.Looper
import app.config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupViewModelTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    /** Runs [step] on a fresh splash view model; answers which of its events were posted. */
    private fun outcome(step: StartupViewModel.() -> Unit): String {
        // A fresh view model per call keeps events from one case from showing up in the next.
        val viewModel = StartupViewModel(app)
        viewModel.step()
        shadowOf(Looper.getMainLooper()).idle()
        // For example, if only signInRequired has a value, the result is "sign-in", and if no
        // event was posted, it is the empty string.
        return listOfNotNull(
            "sign-in".takeIf { viewModel.signInRequired.value != null },
            "proceed".takeIf { viewModel.proceedEvent.value != null },
            viewModel.errorEvent.value?.let { "error" }
        ).joinToString()
    }

    /**
     * Builds an exception with an HTTP code and a JSON body that names the error type.
     */
    private fun failure(code: Int, type: String) = ForzaException("""{"errors":{"type":"$type"}}""", code)

    @Test
    fun startupErrorsAskForSignInOnlyWhenTheTokenIsRefused() {
        assertEquals("sign-in", outcome { StartupErrorHandler().invoke(failure(401, "unauthorized")) })
        assertEquals("sign-in", outcome { StartupErrorHandler().invoke(failure(403, "sign_in_required")) })
        // A 403 invalid_token wrapped in a RuntimeException still asks for sign-in.
        assertEquals("sign-in", outcome { StartupErrorHandler().invoke(RuntimeException(failure(403, "invalid_token"))) })
        // A 403 whose type is not a token refusal posts an error instead, as does the network
        // failure below.
        assertEquals("error", outcome { StartupErrorHandler().invoke(failure(403, "forbidden")) })
        assertEquals("error", outcome { StartupErrorHandler().invoke(java.io.IOException("offline")) })
        // A 400 invalid_client_version posts none of the three events.
        assertEquals("", outcome { StartupErrorHandler().invoke(failure(400, "invalid_client_version")) })
    }

    @Test
    fun unconfirmedUsersSignInUnlessTheOneTimePassLetsThemThroughOnce() {
        // The pass comes from application-wide settings, so its value carries over between outcome
        // calls.
        val pass = AppSettings.getInstance(app).allowUnconfirmedOnce
        assertEquals("proceed", outcome { UserConfirmationCheck().invoke(User(status = UserStatus.CONFIRMED)) })
        assertEquals("sign-in", outcome { UserConfirmationCheck().invoke(User(status = UserStatus.ONBOARDING)) })

        pass.value = true
        assertEquals("proceed", outcome { UserConfirmationCheck().invoke(User(status = UserStatus.ONBOARDING)) })
        // Letting one unconfirmed user through resets the pass to false, so the next unconfirmed
        // user is sent to sign-in again.
        assertFalse(pass.value)
        assertEquals("sign-in", outcome { UserConfirmationCheck().invoke(User(status = UserStatus.ONBOARDING)) })
    }
}
