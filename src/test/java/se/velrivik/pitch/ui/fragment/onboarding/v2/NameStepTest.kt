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

/** The onboarding chat's name step: the profile card's first-name field takes the name, and the surname step follows. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.onboarding.v2.namestep"])
class NameStepTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theNameTypedOnTheCardIsSentAndTheSurnameStepFollows() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send")
        val chat = phone.backend!!.store.findBy("chats", "kind", "onboarding")!!
        val surname = chat["steps"].asJsonArray[2].asJsonObject["questions"].asJsonArray[0].asJsonObject["text"].asString
        assertTrue(phone.texts().toString(), surname in phone.texts())
        assertEquals("Alva", phone.backend!!.store.list("users").last()["firstName"]?.asString)
    }

    /** Each name sent shows at once as the fan's own row, under the question it answers. */
    @Test
    fun theNamesSentShowAsTheFansRowsBetweenTheQuestions() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send")
        val chat = listOf("Alva", "And your last name?", "Berg", "Which jersey fits you?")
        assertEquals(chat, phone.texts().filter { it in chat })
    }
}
