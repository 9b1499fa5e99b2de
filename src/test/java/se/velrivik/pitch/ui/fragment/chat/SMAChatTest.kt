/*
 * Delivers a chat push for chat 500, taps the chat bubble and checks that the host's name, the
 * active step's prompt and its photo option all show.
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
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class SMAChatTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A chat message's bubble opens that chat (SMAChatFragment) at the seed chat's active step, with its answer options. */
    @Test
    fun aChatMessagesBubbleOpensTheChatAtItsActiveStep() {
        // The push step gives the resource type, resource id and body as key=value pairs joined by
        // &.
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("push:resource_type=chat&resource_id=500&body=Derby question;tap:chatBubble")
        val texts = phone.texts()
        assertTrue(texts.toString(), "Matchday host" in texts && "Send us your derby question" in texts && "Send a photo" in texts)
    }
}
