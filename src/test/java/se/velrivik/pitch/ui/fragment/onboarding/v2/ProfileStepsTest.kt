package se.velrivik.pitch.ui.fragment.onboarding.v2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import java.util.Calendar

/** The onboarding chat past the names: jersey, birthday, favourite player, terms and privacy policy, then the phone step. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.profilesteps"])
class ProfileStepsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theProfileStepsAreAnsweredAndThePhoneStepFollows() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;" +
            "tap:Send;tap:Send;tap:4 Diego Salas;tap:I accept;tap:I accept")
        val user = phone.backend!!.store.list("users").last()
        assertEquals("MAN", user["gender"]?.asString)
        // The birthday wheel starts 25 years back.
        assertTrue(user.toString(), user["birthday"]!!.asString.startsWith("${Calendar.getInstance()[Calendar.YEAR] - 25}-"))
        assertTrue(phone.screen(), "PhoneInputFragment" in phone.screen())
    }
}
