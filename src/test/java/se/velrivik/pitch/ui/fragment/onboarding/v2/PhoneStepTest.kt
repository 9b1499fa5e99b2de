/*
 * Takes the onboarding chat to its phone step. One test picks Mexico in the country search, sends
 * a number and its code, and expects the stored number with its country prefix and then the e-mail
 * question. The other test stops at the step and checks its field and button.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.OnboardingPhoneBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The onboarding chat's phone step: a country picked from the picker, the number sent, the code texted typed, then the e-mail step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.phonestep"])
class PhoneStepTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theNumberOfThePickedCountryAndItsCodeAnswerThePhoneSteps() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;tap:Send;tap:Send;" +
            "wait:1;tap:4 Diego Salas;tap:I accept;tap:I accept;tap:onboarding_phone_country;type:country_search=Mexi;wait:1;tap:Mexico;" +
            "type:onboarding_phone=6561234567;key:onboarding_phone;type:onboarding_otp={code};key:onboarding_otp")
        // +52 is Mexico's calling code and is joined in front of the ten digits typed: +52 with
        // 6561234567 gives +526561234567.
        assertEquals("+526561234567", phone.backend!!.store.list("users").last()["phoneNumber"]?.asString)
        assertTrue(phone.texts().toString(), "What's your e-mail address?" in phone.texts())
    }

    @Test
    fun thePhoneStepOpensItsNumberFieldAndShowsItsButton() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;tap:Send;tap:Send;" +
            "wait:1;tap:4 Diego Salas;tap:I accept;tap:I accept")
        val field = phone.find("onboarding_phone")!!
        // Climbs the parents of the number field until one carries the step's
        // OnboardingPhoneBinding, whose action button is then checked.
        val step = generateSequence(field) { it.parent as? View }.firstNotNullOf { DataBindingUtil.getBinding<OnboardingPhoneBinding>(it) }
        assertTrue(field.isEnabled && step.actionButton.isShown)
    }
}
