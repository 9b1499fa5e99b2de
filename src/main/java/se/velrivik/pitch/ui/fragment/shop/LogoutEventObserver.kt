package se.velrivik.pitch.ui.fragment.shop

import androidx.lifecycle.Observer

/** Closes the shop login sheet once the user is logged out of the shop. */
class LogoutEventObserver(private val fragment: ShopLoginDialogFragment) : Observer<Void?> {
    override fun onChanged(value: Void?) {
        fragment.dismissAllowingStateLoss()
    }
}
