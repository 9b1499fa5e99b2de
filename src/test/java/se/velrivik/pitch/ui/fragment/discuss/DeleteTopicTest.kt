package se.velrivik.pitch.ui.fragment.discuss

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The fan deletes her own topic from its menu (and says yes): it leaves the backend and its screen closes. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class DeleteTopicTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun aDeletedTopicLeavesTheBackend() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start()
            .run("tap:paged_discuss;tap:View all comments;menu:Delete;tap:Yes")
        assertTrue(phone.backend!!.store.find("feed", "401") == null)
        assertTrue(phone.screen(), phone.screen().endsWith("DiscussPageFragment"))
    }
}
