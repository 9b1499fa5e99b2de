/*
 * Runs the onboarding chat from the welcome through every step up to a new e-mail and a password,
 * then checks that the backend's accounts hold that password, that the fan's row shows it masked,
 * and that the chat has moved on to the news question.
 */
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

/** A new e-mail goes on to the create-password step: the password is stored at the stand-in, the fan's row shows dots, the chat goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.newpasswordsandbox"])
class NewEmailPasswordTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aNewEmailsPasswordIsStoredAndTheChatGoesOn() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;tap:Send;tap:Send;" +
            "wait:1;tap:4 Diego Salas;tap:I accept;tap:I accept;tap:onboarding_phone_country;type:country_search=Mexi;wait:1;tap:Mexico;" +
            "type:onboarding_phone=6561234567;key:onboarding_phone;type:onboarding_otp={code};key:onboarding_otp;" +
            "type:name_input=new.fan@velrivik.example;tap:Send;type:name_input=Lagoon2031;tap:Send")
        val account = phone.backend!!.store.list("accounts").firstOrNull { it["email"]?.asString == "new.fan@velrivik.example" }
        // The texts on screen are the failure message, so a failing run shows where the chat
        // stopped.
        assertEquals(phone.texts().toString(), "Lagoon2031", account?.get("password")?.asString)
        // Ten bullets (U+2022) match the ten characters of Lagoon2031, so the fan's row shows one
        // dot for each typed character.
        assertTrue(phone.texts().toString(), "\u2022".repeat(10) in phone.texts() && "May the club send you news?" in phone.texts())
    }
}
