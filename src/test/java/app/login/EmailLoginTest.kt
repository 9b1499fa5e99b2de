package app.login

import android.app.Application
import android.os.Looper
import app.config.BackendAddress
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.UserStatus

/** The email sign-in, in the started application, against a local backend that knows one account. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class EmailLoginTest {
    companion object {
        private val requests = CopyOnWriteArrayList<String>()
        private val backend: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "${exchange.requestMethod} ${exchange.requestURI.path} $body"
                val (code, answer) = when (exchange.requestURI.path.substringAfterLast("/api/").trimStart('/')) {
                    "auth/email" -> if ("\"secret\"" in body) 200 to """{"authToken":"t1","refreshToken":"r1"}""" else 401 to """{"errors":{"type":"invalid_credentials"}}"""
                    "user/state" -> 200 to """{"user":{"id":"u1","status":"CONFIRMED","email":"fan@club.example"}}"""
                    else -> 404 to "{}"
                }
                val bytes = answer.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(code, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }

        @JvmStatic
        @BeforeClass
        fun pointTheBackendHere() {
            System.setProperty(BackendAddress.PROPERTY, "http://127.0.0.1:${backend.address.port}/")
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty(BackendAddress.PROPERTY)
            backend.stop(0)
        }
    }

    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun aWrongPasswordShowsTheMismatchAndTheRightOneReportsTheUsersStatus() {
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = EmailLoginViewModel(app)
        viewModel.canLogin.observeForever { }
        viewModel.email.value = "fan@club.example"
        viewModel.password.value = "wrong"
        viewModel.login()
        settle { viewModel.errorMessage.value != null }
        assertEquals(app.getString(R.string.onboarding_email_password_dont_match), viewModel.errorMessage.value)
        assertNull(viewModel.userStatus.value)

        viewModel.password.value = "secret"
        viewModel.login()
        settle { viewModel.userStatus.value != null }
        assertEquals(requests.joinToString("\n"), UserStatus.CONFIRMED, viewModel.userStatus.value)
        assertNull(viewModel.errorMessage.value)
    }
}
