/*
 * Opens chat 500 by deep link, sends a photo picked from the file picker, and checks that one
 * non-empty file reached the backend. It also checks that the chat's saved answers point at that
 * file's address and that the title prompt shows. Native graphics mode is on for this class.
 */
package se.velrivik.pitch.ui.fragment.chat

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.chat.photo.ownsandbox"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SMAChatPhotoTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** "Send a photo" opens the file picker; the picked photo goes up through chats/files and answers the step. */
    @Test
    fun aPickedPhotoIsUploadedAndAnswersTheStep() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("link:navigate://CHAT/500;tap:Send a photo;pick:kit.png")
        // single requires the store to hold exactly one chat file, so any other upload in the same
        // store fails the test.
        val file = phone.backend!!.store.list("chat_files").single()
        assertTrue(file.toString(), file["size"].asLong > 0)
        val answers = phone.backend!!.store.list("chat_progress").single { it["chatId"].asLong == 500L }["answers"].toString()
        assertTrue(answers, "api/chats/files/${file["id"].asString}" in answers)
        assertTrue(phone.texts().toString(), "Give it a title" in phone.texts())
    }
}
