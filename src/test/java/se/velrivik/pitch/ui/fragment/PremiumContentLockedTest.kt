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

// A sandbox of its own: the Premium chip picked here would filter the feed of the tests after it.
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["se.velrivik.pitch.ui.fragment.premiumlocked.ownsandbox"])
class PremiumContentLockedTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The unpaid fan's tap on a premium article (the feed's Premium chip) opens the premium offer, not the article. */
    @Test
    fun aPremiumArticleStaysLockedForTheUnpaidFan() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:Premium")
        assertTrue(phone.texts().toString(), "Premium: the coach's derby notebook" in phone.texts())
        phone.run("tap:Premium: the coach's derby notebook")
        assertTrue(phone.screen(), "MainPremiumFragment" in phone.screen())
        assertFalse(phone.backend!!.log.toString(), phone.backend!!.log.any { "/800" in it })
    }
}
