/*
 * Checks routes by currentDestination and by the back stack entries' arguments, using a fresh
 * controller in each test so that no back stack carries over. Both navigators only record, so no
 * fragment or dialog is ever created.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.app.Application
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import collectid.scan.ActionCollectIdScannedToCollectIdVideoDetails
import collectid.scan.CollectIdScannedFragmentArgs
import collectid.scan.CollectIdVideoDetailsFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.collectid.CollectIdArtifacts
import se.velrivik.pitch.model.entities.response.collectid.CollectIdMedia
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct

/**
 * The shop's part of the main graph: the global action opens the shop, the shop and the cart lead
 * to each other, and a scanned collect-ID product hands its arguments on to its video. Destinations
 * are recorded rather than shown, so no screen is created.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopGraphTest {

    /**
     * Registered under the name fragment, it takes over every fragment destination; returning the
     * destination tells the controller the navigation happened, so an entry is pushed.
     */
    @Navigator.Name("fragment")
    class RecordingNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * Does the same for dialog destinations, so the graph's dialogs also resolve without a real
     * dialog navigator.
     */
    @Navigator.Name("dialog")
    class RecordingDialogNavigator : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
        override fun navigate(destination: NavDestination, args: Bundle?, navOptions: NavOptions?, navigatorExtras: Extras?) = destination
        override fun popBackStack() = true
    }

    /**
     * The navigators must be added before setGraph, because inflating the graph creates each
     * destination through the navigator registered under its name.
     */
    private fun controller() = NavController(RuntimeEnvironment.getApplication()).apply {
        navigatorProvider.addNavigator(RecordingNavigator())
        navigatorProvider.addNavigator(RecordingDialogNavigator())
        // Setting the graph navigates to its start destination, which the assertion after the pop
        // shows is splash_fragment.
        setGraph(R.navigation.main_graph)
    }

    @Test
    fun shopAndCartLeadToEachOther() {
        val navController = controller()
        navController.navigate(R.id.action_global_to_shop)
        assertEquals(R.id.shop, navController.currentDestination?.id)

        navController.navigate(R.id.action_shop_to_cart)
        assertEquals(R.id.shopCart, navController.currentDestination?.id)

        navController.navigate(R.id.action_cart_to_shop)
        assertEquals(R.id.shop, navController.currentDestination?.id)
        // The cart's way back replaces the old shop, so one back step leaves the shop.
        navController.popBackStack()
        // Traced: splash, shop, cart, then shop again; landing on splash after one pop means
        // action_cart_to_shop popped both the first shop and the cart.
        assertEquals(R.id.splash_fragment, navController.currentDestination?.id)
    }

    @Test
    fun scannedProductHandsItsArgumentsOnToTheVideo() {
        val navController = controller()
        val product = CollectIdProduct(
            model = "Home shirt",
            media = listOf(CollectIdMedia(CollectIdArtifacts(large = "https://example.org/l.jpg")))
        )
        // The arguments go under the keys the generated Args class reads, so fromBundle below can
        // rebuild them.
        navController.navigate(R.id.collectIdScanned, Bundle().apply {
            putParcelable("collectIdProduct", product)
            putString("verificationDate", "2026-12-15")
            putLong("userProductId", 9L)
        })
        // fromBundle reads the arguments back from the current entry and throws if a required key
        // is missing.
        val scannedArgs = CollectIdScannedFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        assertEquals(product, scannedArgs.collectIdProduct)
        assertEquals(9L, scannedArgs.userProductId)

        // The generated action carries the URL as its argument; its destination id is checked
        // first, then its arguments are compared as a data class.
        navController.navigate(ActionCollectIdScannedToCollectIdVideoDetails("https://example.org/v.m3u8"))
        assertEquals(R.id.collectIdVideoDetails, navController.currentDestination?.id)
        assertEquals(
            CollectIdVideoDetailsFragmentArgs("https://example.org/v.m3u8"),
            CollectIdVideoDetailsFragmentArgs.fromBundle(navController.currentBackStackEntry!!.arguments!!)
        )
    }
}
