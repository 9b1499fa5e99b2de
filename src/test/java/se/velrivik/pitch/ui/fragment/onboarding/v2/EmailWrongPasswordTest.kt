/*
 * Repeats the onboarding script up to the registered e-mail's sheet, then signs in with a wrong
 * password. It checks that the mismatch message shows while EmailLoginFragment stays on screen.
 */
package se.velrivik.pitch.ui.fragment.onboarding.v2

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A wrong password at the e-mail sign-in (answered 401) shows the view model's message and the sign-in stays open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.wrongpasswordsandbox"])
class EmailWrongPasswordTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aWrongPasswordShowsThatTheyDoNotMatch() {
        // This script matches the one in AlreadyRegisteredSignInTest except for the password, so a
        // change to the onboarding flow needs both scripts updated.
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;tap:Send;tap:Send;" +
            "wait:1;tap:4 Diego Salas;tap:I accept;tap:I accept;tap:onboarding_phone_country;type:country_search=Mexi;wait:1;tap:Mexico;" +
            "type:onboarding_phone=6561234567;key:onboarding_phone;type:onboarding_otp={code};key:onboarding_otp;" +
            "type:name_input=alva.berg@velrivik.example;tap:Send;tap:already_registered_login;" +
            "type:email_login_password_text=Wrong1234;tap:email_login_button")
        assertTrue(phone.texts().toString(), "The email and password do not match" in phone.texts())
        // Staying on EmailLoginFragment shows that the failed sign-in did not move on to the feed.
        assertTrue(phone.screen(), "EmailLoginFragment" in phone.screen())
    }
}
