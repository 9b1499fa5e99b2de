/*
 * Robolectric test that follows a deep link through Phone.run and reads the social screen's
 * ViewPager to see which page the link selected.
 */
package se.velrivik.pitch.ui.fragment.social

import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** A social link names the page it opens: navigate://SOCIAL/ANSWERED opens the social screen on its Answered page. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class SocialLinkTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aSocialLinkOpensTheSocialScreenOnThePageItNames() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("link:navigate://SOCIAL/ANSWERED")
        // The nullable cast makes a missing pager fail as a comparison with null instead of
        // throwing. Index 1 is the pager's second page, and the screen path serves as the failure
        // message.
        val pager = phone.find("view_pager_social") as ViewPager?
        assertEquals(phone.screen(), 1, pager?.currentItem)
    }
}
