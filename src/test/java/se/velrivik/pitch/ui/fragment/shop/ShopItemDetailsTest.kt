/*
 * Robolectric tests of the shop's product details screen, with Phone.useStandIn() run once for the
 * class. Each test signs in through Phone and runs one tap script from the shop tab through
 * Jerseys to a product card. The first test checks the screen path and the shown texts. The second
 * finds the ShopItemDetailsFragment under the primary navigation fragment and feeds its
 * added-product card binding a LiveData value directly.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.databinding.ShopItemDetailsFragmentBinding
import app.shop.AddedProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.velrivik.pitch.Launch
import se.velrivik.pitch.Phone
import se.velrivik.pitch.model.entities.response.shop.Product

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Launch.ProvidersAtStart::class], instrumentedPackages = ["backend.signedin"])
class ShopItemDetailsTest {
    companion object { @JvmStatic @BeforeClass fun backend() { Phone.useStandIn() } }

    /** A product card opens the product's details, fetched from the stand-in. */
    @Test
    fun aProductCardOpensTheProductsDetails() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:shop;tap:Jerseys;tap:product_card")
        assertTrue(phone.screen(), "ShopItemDetailsFragment" in phone.screen())
        assertTrue(phone.texts().toString(), listOf("Home jersey 2026", "The blue home shirt of the season.").all { it in phone.texts() })
    }

    /** The details' added-product card shows a product just added with its total (sale price times quantity). */
    @Test
    fun theAddedProductCardShowsItsTotal() {
        val phone = Phone().signedIn("alva.berg@velrivik.example").start().run("tap:shop;tap:Jerseys;tap:product_card")
        // .single() fails the test if the details fragment is missing or is present more than
        // once.
        val details = (phone.activity as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<ShopItemDetailsFragment>().single()
        val card = (details.binding as ShopItemDetailsFragmentBinding).addedProductBinding
        // Sale price 129 times quantity 2 gives 258, so the expected total of 258.00 rules out
        // using the list price, which would give 298.00.
        card.setLoadingState(MutableLiveData(AddedProduct(Product(711, listPrice = 149f, salePrice = 129f), 2)))
        // Data binding applies a new value later, so the pending bindings are run first to make
        // the title text readable at once.
        card.executePendingBindings()
        assertEquals("Total: 258.00", card.titleView.text.toString())
    }
}
