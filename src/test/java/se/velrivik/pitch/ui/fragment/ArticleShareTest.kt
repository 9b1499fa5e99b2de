/*
 * Signs in, scrolls the feed to the card titled "Harbour derby won in the rain" and clicks that
 * card's share button. It then checks the started activity: a chooser wrapping an ACTION_SEND
 * intent whose text starts with the title.
 */
package se.velrivik.pitch.ui.fragment

import android.content.Intent
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** An article card's share button opens the share sheet with the article's title and link. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class ArticleShareTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theShareButtonOfAnArticleCardOpensTheShareSheet() {
        // Two scrolls bring the card into the laid-out part of the list.
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("scroll:rv_content;scroll:rv_content")
        // If the title is missing, the error lists the texts on screen.
        val title = phone.find("Harbour derby won in the rain") ?: error(phone.texts().toString())
        (title.parent as View).findViewById<View>(R.id.share_button).performClick()
        // Lets the click's work finish before the started activity is read.
        phone.settle()
        val started = shadowOf(phone.activity).nextStartedActivity
        // The latest toast text is the message, so a share that ended in a toast shows it.
        assertEquals("toast: ${ShadowToast.getTextOfLatestToast()}", Intent.ACTION_CHOOSER, started?.action)
        @Suppress("DEPRECATION") val send = started.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // startsWith leaves room for text after the title.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Harbour derby won in the rain"))
    }
}
