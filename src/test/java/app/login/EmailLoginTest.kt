/*
 * Drives EmailLoginViewModel through a failed and then a successful email sign-in, against a
 * LocalBackend whose "auth/email" answer depends on the request body. A body containing the quoted
 * string "secret" gets tokens with 200, and any other body gets 401 with an invalid_credentials
 * error. The test sets the email and password LiveData, calls login, and settles on the LiveData
 * it then checks: first errorMessage, then userStatus. Both attempts run in that order on one view
 * model.
 */
package app.login

import android.app.Application
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.UserStatus

/** The email sign-in, in the started application, against a local backend that knows one account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class EmailLoginTest {
    companion object {
        /**
         * The check includes the quotes, so it matches "secret" only as a whole JSON string; a
         * password of secret2 would not match.
         */
        val backend = LocalBackend { path, body ->
            when (path) {
                "auth/email" -> if ("\"secret\"" in body) 200 to """{"authToken":"t1","refreshToken":"r1"}""" else 401 to """{"errors":{"type":"invalid_credentials"}}"""
                "user/state" -> 200 to """{"user":{"id":"u1","status":"CONFIRMED","email":"fan@club.example"}}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun aWrongPasswordShowsTheMismatchAndTheRightOneReportsTheUsersStatus() {
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = EmailLoginViewModel(app)
        // Keeps canLogin observed, since a LiveData with no active observer does not update.
        viewModel.canLogin.observeForever { }
        viewModel.email.value = "fan@club.example"
        viewModel.password.value = "wrong"
        viewModel.login()
        backend.settle { viewModel.errorMessage.value != null }
        assertEquals(app.getString(R.string.onboarding_email_password_dont_match), viewModel.errorMessage.value)
        // A refused sign-in leaves userStatus unset.
        assertNull(viewModel.userStatus.value)

        viewModel.password.value = "secret"
        viewModel.login()
        backend.settle { viewModel.userStatus.value != null }
        // The backend's request log is the failure message, so a failed check shows which calls
        // were made.
        assertEquals(backend.requests.joinToString("\n"), UserStatus.CONFIRMED, viewModel.userStatus.value)
        // The successful attempt must also clear the mismatch error left by the first one.
        assertNull(viewModel.errorMessage.value)
    }
}
