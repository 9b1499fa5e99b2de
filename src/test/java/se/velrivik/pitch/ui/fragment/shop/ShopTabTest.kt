/*
 * Robolectric test of the shop tab for a signed-in fan. It first checks the tab's premium-only
 * notice. After a tap on Jerseys, the category's subcategory names and products must show, and a
 * product outside it must not.
 */
package se.velrivik.pitch.ui.fragment.shop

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
class ShopTabTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** The shop tab: premium-only products locked for the unpaid fan; a category's subcategories and products. */
    @Test
    fun theShopTabShowsTheSeedsCategoriesAndProducts() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:shop")
        assertTrue(phone.texts().toString(), "These products are for premium members only" in phone.texts())
        phone.run("tap:Jerseys")
        val texts = phone.texts()
        assertTrue(texts.toString(), listOf("Home", "Away", "Home jersey 2026", "Away jersey 2026").all { it in texts })
        // The scarf's absence shows that the listed products are narrowed to the tapped category.
        assertTrue(texts.toString(), "Harbour scarf" !in texts)
    }
}
