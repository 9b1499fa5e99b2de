/*
 * Logs a product view to analytics when a product is observed on the item details screen. One
 * Firebase event carries the list price as a double, the flavor's shop currency and the product's
 * analytics params as a single-item array. Then the screen name is logged and a ProductView screen
 * view is tracked with the price, name, brand and the same currency.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.activity.u_2
import com.google.firebase.analytics.FirebaseAnalytics
import se.velrivik.pitch.model.entities.response.shop.Product
import se.velrivik.pitch.utils.JuarezFlavor
import views.ScreenView

class ProductViewAnalyticsObserver(private val fragment: ShopItemDetailsFragment) :
    (Product) -> Unit {

    override fun invoke(product: Product) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(fragment.requireContext())

        firebaseAnalytics.a(Bundle().apply {
            putDouble(FirebaseAnalytics.Param.VALUE, product.listPrice.toDouble())
            putString(FirebaseAnalytics.Param.CURRENCY, JuarezFlavor.config().shopCurrency)
            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(product.analyticsParams))
        }, FirebaseAnalytics.Event.VIEW_ITEM)


        val screenView = ScreenView.ProductView(
            product.listPrice,
            product.name,
            product.brand,
            currency = JuarezFlavor.config().shopCurrency
        )
        u_2.f.screenTracker.logScreen("ProductView", "ShopItemDetailsFragment")
        screenView.track(u_2.f)
    }
}
