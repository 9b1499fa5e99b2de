package se.velrivik.pitch.ui.activity

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import se.velrivik.pitch.ui.fragment.shop.ShopLoginDialogFragment

class ShopLoginViewModelInitializer(
    private val activity: FragmentActivity,
) : () -> ShopLoginDialogFragment.ShopLoginViewModel {
    override fun invoke(): ShopLoginDialogFragment.ShopLoginViewModel =
        ViewModelProvider(activity).get(ShopLoginDialogFragment.ShopLoginViewModel::class.java)
}
