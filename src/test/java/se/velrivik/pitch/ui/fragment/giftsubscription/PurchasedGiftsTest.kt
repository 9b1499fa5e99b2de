package se.velrivik.pitch.ui.fragment.giftsubscription

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class PurchasedGiftsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The profile's gift shelf: the gifts the fan bought open from its second button, one row a seed gift. */
    @Test
    fun theGiftsTheFanBoughtOpenFromTheProfile() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;tap:Gifts you bought")
        assertTrue(phone.screen(), "PurchasedGiftsListFragment" in phone.screen())
        // Gift 801 was activated by fan 2; gift 800 is still unused and shows its link.
        assertTrue(phone.texts().toString(), "Nils Holm" in phone.texts())
        assertTrue(phone.texts().toString(), "https://velrivik.example/gift/800" in phone.texts())
    }
}
