package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The address picker's empty state (item_shop_empty_addresses_placeholder): a message, a button that
 * adds an address and one that closes the picker. The picker hands in both click listeners and
 * hides the placeholder while it has addresses or is loading them.
 */
public abstract class EmptyAddressesPlaceholderBinding extends ViewDataBinding {

    public final MaterialButton addButton;
    public final MaterialButton closeButton;

    @Nullable
    public View.OnClickListener mDeliveryClickListener;
    @Nullable
    public View.OnClickListener mBillingClickListener;
    public boolean mHidden;

    public EmptyAddressesPlaceholderBinding(Object bindingComponent, View root, MaterialButton addButton,
            MaterialButton closeButton) {
        super(root, 0, bindingComponent);
        this.addButton = addButton;
        this.closeButton = closeButton;
    }

    public abstract void setDeliveryClickListener(@Nullable View.OnClickListener listener);

    public abstract void setBillingClickListener(@Nullable View.OnClickListener listener);

    public abstract void setHidden(boolean hidden);
}
