package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.checkout.address.GssPaymentDetails;
import app.items.ItemClickListener;

/**
 * The payment method row that the cart's payment card includes (item_payment_method): the method's
 * name; a tap picks the method while selection is enabled (outside the card's edit mode).
 */
public abstract class ItemPaymentMethodBinding extends ViewDataBinding {

    public final TextView nameView;

    @Nullable
    public GssPaymentDetails mPaymentDetails;
    @Nullable
    public ItemClickListener mItemClickListener;
    public boolean mSelectionEnabled;

    public ItemPaymentMethodBinding(Object bindingComponent, View root, TextView nameView) {
        this(bindingComponent, root, 0, nameView);
    }

    /** For a binding that observes LiveData: [localFieldCount] slots. */
    protected ItemPaymentMethodBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView) {
        super(root, localFieldCount, bindingComponent);
        this.nameView = nameView;
    }

    public abstract void setPaymentDetails(@Nullable GssPaymentDetails paymentDetails);

    public abstract void setItemClickListener(@Nullable ItemClickListener itemClickListener);

    public abstract void setSelectionEnabled(boolean selectionEnabled);
}
