/*
 * Gets the ShopLoginViewModel scoped to the given activity through ViewModelProvider, creating it
 * once and reusing it on later calls.
 */
package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.shop.ShopLoginViewModel

class ShopLoginViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> ShopLoginViewModel {
    override fun invoke(): ShopLoginViewModel =
        ViewModelProvider(activity).get(ShopLoginViewModel::class.java)
}
