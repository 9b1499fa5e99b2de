package handlers

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import se.velrivik.pitch.model.entities.response.VoucherItem
import se.velrivik.pitch.ui.fragment.VoucherFragment

// The arguments and observers of the voucher screen (VoucherFragment).

/**
 * The voucher screen's arguments: the voucher, under "voucher", the key ProfileToVoucherAction
 * writes. A missing voucher reads as null.
 */
data class VoucherArgs(val voucher: VoucherItem? = null) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VoucherArgs {
            bundle.setClassLoader(VoucherArgs::class.java.classLoader)
            return VoucherArgs(BundleCompat.getParcelable(bundle, "voucher", VoucherItem::class.java))
        }
    }
}

/**
 * The shared loading state: while something loads the voucher's code is hidden; otherwise the
 * code shows, the voucher's id as its text.
 */
class VoucherStateObserver(private val fragment: VoucherFragment) : (Boolean?) -> Unit {
    override fun invoke(loading: Boolean?) {
        if (!fragment.hasBinding) return
        val code = fragment.binding.voucherCode ?: return
        if (loading == true) {
            code.root.visibility = View.INVISIBLE
            return
        }
        val voucher = fragment.arguments?.let { VoucherArgs.fromBundle(it).voucher }
        code.setVoucherCode(voucher?.id?.toString())
        code.root.visibility = View.VISIBLE
    }
}
