/*
 * Fullscreen screen with a visible toolbar that shows an error message from navigation arguments
 * and hides the keyboard on every start.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import androidx.navigation.fragment.navArgs

import app.databinding.AttachmentBaseBinding

import navargs.ErrorArgs

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.hideKeyboard

class ShopErrorPurchaseFragment : FullscreenFragment<AttachmentBaseBinding>(R.layout.shop_error_purchase_fragment) {

    private val errorArgsHolder by navArgs<ErrorArgs>()

    /**
     * Read from the arguments on first access, then cached.
     */
    val message: String by lazy {
        errorArgsHolder.message
    }
    override val toolbarVisible: Boolean
        get() = true

    override fun onStart() {
        super.onStart()
        view?.hideKeyboard(true)
    }
}
