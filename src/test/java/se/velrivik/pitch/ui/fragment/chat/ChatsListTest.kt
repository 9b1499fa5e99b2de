/*
 * Sets a system property before the class and clears it after it, so the setting holds only for
 * this class. The test then drives a guest through the feed to a premium video's chat bubble and
 * compares the chats list's texts with the chats in the backend store.
 */
package se.velrivik.pitch.ui.fragment.chat

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A guest who skipped the onboarding (the club's Remote Config allows it) opens the chats list from the chat bubble. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["se.velrivik.pitch.ui.fragment.chat.list.ownsandbox"])
class ChatsListTest {
    companion object {
        /**
         * The property is set before Phone.useStandIn and before any Phone in this class starts.
         */
        @JvmStatic @BeforeClass fun backend() { System.setProperty("pitch.remoteconfig.skipOnboardingAllowed", "true"); Phone.useStandIn() }
        /**
         * System properties are shared by the whole JVM, so clearing this one keeps it from
         * reaching test classes that run later.
         */
        @JvmStatic @AfterClass fun clear() { System.clearProperty("pitch.remoteconfig.skipOnboardingAllowed") }
    }

    @Test
    fun theGuestsChatBubbleOpensTheChatsList() {
        val phone = Phone().start().run("tap:Skip;tap:Video;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;scroll:rv_content;tap:Premium: inside the dressing room;tap:chatBubble")
        assertTrue(phone.screen(), "ChatsListFragment" in phone.screen())
        // Chats of kind onboarding are left out. A chat with no kind field still counts, because
        // the ?. call yields null, which is not equal to onboarding.
        val names = phone.backend!!.store.list("chats").filter { it["kind"]?.asString != "onboarding" }.map { it["chatActor"].asJsonObject["name"].asString }
        // Requiring at least two names stops the check from passing when the store holds no chats
        // or only one.
        assertTrue(phone.texts().toString(), names.size >= 2 && phone.texts().containsAll(names))
    }
}
