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

    /** With no birthday kept, the birthday wheel starts 25 years back in this month, and Send answers the step with it. */
    @Test
    fun theBirthdayWheelStartsTwentyFiveYearsBackInThisMonth() {
        val phone = Phone().start().run("tap:Let's go;type:first_name_text=Alva;tap:Send;type:last_name_text=Berg;tap:Send;tap:Send;tap:Send")
        val answers = phone.backend!!.store.list("chat_progress").last()["answers"].asJsonArray.map { it.asJsonObject }
        val birthday = answers.first { it["stepId"].asString == "onboarding_select_birthday" }["value"].asString
        val expected = java.text.SimpleDateFormat("yyyy-MM").format(java.util.Calendar.getInstance().apply { add(java.util.Calendar.YEAR, -25) }.time)
        assertTrue(birthday, birthday.startsWith(expected))
    }
}
