package se.velrivik.pitch.ui.fragment.profile

import app.data.TicketDetail
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.model.entities.ticket.TicketType
import se.velrivik.pitch.ui.ForzaApplication

/** A signed-in fan whose backend is down at a cold start is offered the tickets saved on the phone, and they open. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi",
    instrumentedPackages = ["se.velrivik.pitch.ui.fragment.profile.offline.ownsandbox"])
class OfflineStartTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aColdStartWithoutTheBackendOpensTheSavedTickets() {
        val phone = Phone().signedIn("alva.berg@velrivik.example")
        // The ticket the fan saved on an earlier day, in the tickets table as "Save ticket" keeps it.
        ForzaApplication.fromContext(RuntimeEnvironment.getApplication()).component.matchDataRepositoryProvider.get().ticketDao
            .saveTicket(TicketDetail(690, TicketType.SEASON, "Season ticket 2026", stadium = "Velrivik Arena", cardNumber = "SC-2026-0117"))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait()
        phone.backend!!.stop()
        phone.start()
        assertTrue(phone.texts().toString(), "Go to saved tickets" in phone.texts())
        phone.run("tap:Go to saved tickets")
        assertTrue(phone.screen(), "TicketDetailsFragment" in phone.screen())
        assertTrue(phone.texts().toString(), phone.texts().containsAll(listOf("Velrivik Arena", "SC-2026-0117")))
    }
}
