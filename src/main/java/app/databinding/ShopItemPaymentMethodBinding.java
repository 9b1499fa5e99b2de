/*
 * Declares the views and variables shared by the payment card's bindings. The constructor keeps
 * each view it is given and reserves five observed slots in the ViewDataBinding base. The concrete
 * binding supplies setViewModel and the logic that binds the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.checkout.address.PaymentMethodDetails;
import app.items.ItemClickListener;

/**
 * The cart's payment card (shop_item_payment_method): its title, the edit, save and cancel
 * buttons, the chosen method's name and masked card number; variables the view model and the
 * listener told when a method is picked.
 */
public abstract class ShopItemPaymentMethodBinding extends ViewDataBinding {

    public final TextView cancelButton;
    public final TextView editButton;
    public final TextView saveButton;
    public final View paymentBottomEdge;
    public final Barrier paymentEditSaveBarrier;
    public final ImageView paymentMethodIcon;
    public final TextView paymentTitle;
    public final View paymentTopEdge;
    public final TextView cardNumberView;
    public final TextView paymentMethodNameView;

    /**
     * Told when a payment method is picked; it may be null, so callers must allow for none being
     * set.
     */
    @Nullable
    public ItemClickListener onPaymentMethodSelected;
    @Nullable
    public PaymentMethodDetails viewModel;

    public ShopItemPaymentMethodBinding(Object bindingComponent, View root, TextView cancelButton,
            TextView editButton, TextView saveButton, View paymentBottomEdge,
            Barrier paymentEditSaveBarrier, ImageView paymentMethodIcon, TextView paymentTitle,
            View paymentTopEdge, TextView cardNumberView, TextView paymentMethodNameView) {
        // 5 is the number of observable slots a concrete binding may register; the views are
        // stored only after this super call.
        super(root, 5, bindingComponent);
        this.cancelButton = cancelButton;
        this.editButton = editButton;
        this.saveButton = saveButton;
        this.paymentBottomEdge = paymentBottomEdge;
        this.paymentEditSaveBarrier = paymentEditSaveBarrier;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentTitle = paymentTitle;
        this.paymentTopEdge = paymentTopEdge;
        this.cardNumberView = cardNumberView;
        this.paymentMethodNameView = paymentMethodNameView;
    }

    /**
     * Left to the concrete binding; the base declares the viewModel field but never assigns it
     * itself.
     */
    public abstract void setViewModel(@Nullable PaymentMethodDetails viewModel);
}
