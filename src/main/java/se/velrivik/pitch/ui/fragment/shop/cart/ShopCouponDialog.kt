/*
 * Shows a bottom-sheet coupon dialog. It seeds a fragment-scoped PromoViewModel with the coupon
 * from the navigation arguments and sends that model's success messages to CouponDialogResult. An
 * activity-scoped CouponViewModel holds couponEvent beyond this dialog.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.navigation.fragment.navArgs

import app.checkout.address.PromoViewModel

import app.databinding.ShopCouponDialogBinding

import livedata.ItemModel

import navargs.ShopCouponDialogArgs

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import se.velrivik.pitch.utils.observeOnFragment

class ShopCouponDialog :
    BaseBottomSheetFragment<ShopCouponDialogBinding>(R.layout.view_dialog_shop_coupon) {

    override val instanceVariableId = 62

    class CouponViewModel(app: Application) : AndroidViewModel(app) {
        val couponEvent = ItemModel<String>()
    }

    val couponArgsHolder by navArgs<ShopCouponDialogArgs>()
    val couponViewModel: PromoViewModel by viewModels()
    /**
     * Holds the Lazy itself rather than delegating to it, so callers must read .value to create or
     * reach the model shared by fragments of this activity.
     */
    internal val couponStateViewModel = activityViewModels<ShopCouponDialog.CouponViewModel>()

    override fun onBindingCreated(binding: ShopCouponDialogBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        with(couponViewModel) {
            successMessage.observeOnFragment(this@ShopCouponDialog, CouponDialogResult(this@ShopCouponDialog))

            promoCodeText.value = couponArgsHolder.currentCoupon
            // Posts the coupon's length, e.g. 0 for an empty coupon or 6 for a six-character code;
            // postValue delivers it later than the direct text set above.
            promoStatus.postValue(couponArgsHolder.currentCoupon.length)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // Keeps this fragment object across configuration changes instead of recreating it.
        retainInstance = true
    }

}
