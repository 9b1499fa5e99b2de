/*
 * Signs the fan in, opens the profile and scrolls its list, and expects exactly the vouchers 651
 * and 650 in that order. It then opens 650 and checks that the voucher screen shows its code.
 */
package se.velrivik.pitch.ui.fragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone

/** The profile lists the fan's match-card vouchers (`match_card/events`); a voucher opens its code on the voucher screen. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], qualifiers = "w360dp-h780dp-xhdpi",
    instrumentedPackages = ["se.velrivik.pitch.ui.fragment.vouchers.ownsandbox"])
class VouchersTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    @Test
    fun theProfileListsTheFansVouchersAndOneOpens() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:profile;scroll:recycler")
        val vouchers = phone.texts().filter { it.startsWith("Voucher ") }
        assertEquals(phone.texts().toString(), listOf("Voucher 651", "Voucher 650"), vouchers)
        phone.run("tap:Voucher 650")
        assertTrue(phone.screen(), "VoucherFragment" in phone.screen())
        // `in` on the list of texts matches whole strings, so some view must show exactly 650; the
        // longer Voucher 650 label does not count.
        assertTrue(phone.texts().toString(), "650" in phone.texts())
    }
}
