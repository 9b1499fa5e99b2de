package se.velrivik.pitch.ui.fragment.discuss

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentDiscussBinding2
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.juarez.R

/** The discuss tab of the bottom bar lists the forum's topics from the backend (its pages once asked for none), in the
 * launcher's phone-sized window (a smaller one shows two topic cards). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"], qualifiers = "w360dp-h780dp-xhdpi")
class DiscussTabTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theDiscussTabListsTheSeedsTopics() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:paged_discuss")
        val texts = phone.texts()
        assertTrue(texts.toString(), "Who starts up front against Harbour Town?" in texts && "New away kit: thumbs up or down?" in texts)
    }

    /** A pull on the plain discuss screen (DiscussFragment) asks the backend for the topics again. */
    @Test
    fun aPullOnTheDiscussScreenLoadsTheTopicsAgain() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
        val host = (phone.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment as NavHostFragment
        host.navController.navigate(R.id.discuss)
        phone.run("wait:1")
        fun loads() = phone.backend!!.log.count { it.startsWith("GET feed") }
        val before = loads()
        val discuss = host.childFragmentManager.fragments.filterIsInstance<DiscussFragment>().single()
        (discuss.binding as FragmentDiscussBinding2).refreshListener.onRefresh()
        phone.run("wait:1")
        assertTrue(phone.backend!!.log.toString(), loads() > before)
    }
}
