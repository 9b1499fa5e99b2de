package se.velrivik.pitch.ui.fragment.profile

import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.profile.actions.ProfileToTicketDetailsAction
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.utils.navigateTo

/** A ticket saved on the phone (the tickets table) shows again when the backend can't be reached. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi",
    instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.ownsandbox"])
class SavedTicketsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aSavedTicketShowsWithoutTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:profile;scroll:recycler;tap:ticket_click;tap:Save ticket")
        assertTrue(phone.texts().toString(), "Ticket saved" in phone.texts())
        phone.run("back").backend!!.stop()
        // The saved tickets as the start's "Go to saved tickets" opens them (no tickets handed in): loaded from the table.
        val host = (phone.activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        host.navController.navigateTo(ProfileToTicketDetailsAction(null, -1))
        phone.settle()
        assertTrue(phone.screen(), "TicketDetailsFragment" in phone.screen())
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Velrivik Arena", "SC-2026-0117")))
    }
}
