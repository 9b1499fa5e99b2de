/*
 * Opens chat 500 by deep link, writes a message and its title, answers yes, then checks the
 * closing text on screen and that the backend's saved progress for chat 500 holds both typed
 * texts.
 */
package se.velrivik.pitch.ui.fragment.chat

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.chat.ownsandbox"])
class SMAChatAnswerTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A written message, its title and the yes to the usage question walk the seed chat to its last step. */
    @Test
    fun aWrittenMessageWalksTheChatToItsEnd() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("link:navigate://CHAT/500;tap:Write a message;type:name_input=Who scores first?;tap:Send;" +
                "type:name_input=Derby question;tap:Send;tap:Yes, show it")
        assertTrue(phone.texts().toString(), "Noted! See you at the Velrivik Arena." in phone.texts())
        // single fails the test unless exactly one progress record has chatId 500. The answers are
        // compared as JSON text, so a substring match is enough.
        val answers = phone.backend!!.store.list("chat_progress").single { it["chatId"].asLong == 500L }["answers"].toString()
        assertTrue(answers, "Who scores first?" in answers && "Derby question" in answers)
    }
}
