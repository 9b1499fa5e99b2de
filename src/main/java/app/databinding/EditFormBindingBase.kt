package app.databinding

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingComponent
import app.checkout.address.GssPaymentDetails
import com.google.android.material.textfield.TextInputLayout
import listeners.ItemClickListener

/**
 * The payment card form's binding base (FormFieldsBinding's layout, item_payment_method, included by
 * the cart's payment card): the card's fields, and the card's variables under the names the card
 * sets them by.
 */
abstract class EditFormBindingBase(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val firstInput: AppCompatEditText,
    @JvmField val fourthLayout: TextInputLayout,
    @JvmField val secondLayout: TextInputLayout,
    @JvmField val firstLayout: TextInputLayout,
    @JvmField val titleText: TextView,
) : ItemPaymentMethodBinding(bindingComponent, root, 8, titleText) {
    @JvmField
    var mItemListener: ItemClickListener<GssPaymentDetails?>? = null

    @JvmField
    var mEnabled: Boolean? = null

    @JvmField
    var mViewModel: GssPaymentDetails? = null

    abstract fun setListener(Listener: ItemClickListener<GssPaymentDetails?>?)

    abstract fun setEnabled(Enabled: Boolean?)

    abstract fun setViewModel(ViewModel: GssPaymentDetails?)

    override fun setPaymentDetails(paymentDetails: GssPaymentDetails?) = setViewModel(paymentDetails)

    @Suppress("UNCHECKED_CAST")
    override fun setItemClickListener(itemClickListener: app.items.ItemClickListener<*>?) =
        setListener(itemClickListener as ItemClickListener<GssPaymentDetails?>?)

    /** The card hands its item "selection" outside edit mode; the form is the card's edit mode, so it shows while selection is off. */
    override fun setSelectionEnabled(selectionEnabled: Boolean) = setEnabled(!selectionEnabled)
}
