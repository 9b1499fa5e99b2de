/*
 * Opens the signed-in fan's profile, checks the seed tickets' titles and description in its list,
 * then opens a ticket and checks its stadium and card number on the details screen.
 */
package se.velrivik.pitch.ui.fragment.profile

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi", instrumentedPackages = ["backend.signedin"])
class TicketsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theProfileListsTheFansTicketsAndOpensOne() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;scroll:recycler")
        // The fan's two seed tickets, by kick-off; fan 2's ticket has no description.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Season ticket 2026", "All home matches of the 2026 season", "Allsvenskan, round 30")))
        phone.run("tap:ticket_click")
        assertTrue(phone.screen(), "TicketDetailsFragment" in phone.screen())
        // Velrivik Arena and SC-2026-0117 are the season ticket's stadium and card number.
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Velrivik Arena", "SC-2026-0117")))
    }
}
