/*
 * Checks PhoneLoginViewModel's one-time-code request. A too-short number is refused without
 * contacting the backend, and a valid Swedish number is posted to "auth/phone/otp". The
 * LocalBackend answers that path with an empty 200 and "user/session" with a guest session; every
 * other path gets 404. A country is selected first, because the number the backend receives is the
 * country's dialling code joined to the typed digits.
 */
package app.login

import android.app.Application
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.LocalBackend
import se.velrivik.pitch.model.entities.Country

/** The phone sign-in's code request, in the started application, against a local backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class])
class PhoneLoginTest {
    companion object {
        val backend = LocalBackend { path, _ ->
            when (path) {
                "auth/phone/otp" -> 200 to ""
                "user/session" -> 200 to """{"data":{"id":"guest","status":"ONBOARDING"},"tokens":{"access":"a1","refresh":"r1"}}"""
                else -> 404 to "{}"
            }
        }

        @JvmStatic @BeforeClass fun start() { backend.start() }

        @JvmStatic @AfterClass fun stop() = backend.stop()
    }

    @Test
    fun aWrongNumberIsRefusedAtOnceAndARealOneGetsItsCodeSent() {
        val viewModel = PhoneLoginViewModel(RuntimeEnvironment.getApplication() as Application)
        viewModel.selectCountry(Country("Sweden", "SE", "+46"))
        // Waits until the selection reaches selectedCountry, before any number is typed.
        backend.settle { viewModel.selectedCountry.value != null }

        viewModel.phoneInput.value = "12"
        viewModel.sendOtp(false)
        backend.settle { viewModel.wrongPhoneEvent.value != null }
        assertEquals(Unit, viewModel.wrongPhoneEvent.value)
        // No logged request contains "otp", so the refusal came before any network call.
        assertEquals(emptyList<String>(), backend.requests.filter { "otp" in it })

        viewModel.phoneInput.value = "701234567"
        viewModel.sendOtp(false)
        // Waits for the first otp request; since the short number sent none, this one comes from
        // the valid number.
        backend.settle { backend.requests.any { "otp" in it } }
        // Exactly one POST to auth/phone/otp must carry "+46" joined to "701234567". The failure
        // message adds the request log and the view model's error.
        assertEquals(backend.requests.joinToString("\n") + viewModel.error.value, 1, backend.requests.count { it.startsWith("POST auth/phone/otp") && "+46701234567" in it })
    }
}
