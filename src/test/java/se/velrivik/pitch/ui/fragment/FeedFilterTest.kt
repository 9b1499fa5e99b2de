/*
 * Checks that tapping the "Video" chip changes both what the feed shows and the feed request sent
 * to the backend.
 */
package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The feed's filter chips: a chip picked filters the feed at the stand-in (its own sandbox: the feed's filter is the app's). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.feedfilter.ownsandbox"], qualifiers = "w360dp-h780dp-xhdpi")
class FeedFilterTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theVideoChipShowsOnlyVideosAndMatches() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("scroll:rv_content;scroll:rv_content")
        // The article is shown before filtering, so its absence later comes from the chip.
        assertTrue(phone.texts().toString(), "Harbour derby won in the rain" in phone.texts())
        phone.run("tap:Video")
        val texts = phone.texts()
        assertTrue(texts.toString(), "Goals: Juarez 2-1 Harbour Town" in texts)
        assertFalse(texts.toString(), "Harbour derby won in the rain" in texts)
        // %5B%5D is the URL-encoded [], so this needs a feed request with types[]=VIDEO and no
        // ARTICLE anywhere in it.
        assertTrue(phone.backend!!.log.toString(), phone.backend!!.log.any { "feed?" in it && "types%5B%5D=VIDEO" in it && "ARTICLE" !in it })
        // The tapped chip must show as selected.
        assertTrue(phone.find("Video")!!.isSelected)
    }
}
