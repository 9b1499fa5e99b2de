/*
 * Shows a failed purchase's message in its text view. Setting the fragment variable or
 * invalidating marks a dirty bit and requests a rebind. executeBindings then reads the message
 * from the fragment, and it leaves the text unchanged while no fragment is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.shop.cart.ShopErrorPurchaseFragment;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding of shop_error_purchase_fragment: shows the failed purchase's message, which the
 * screen takes from its arguments. Dirty bits: 0x1 fragment, 0x2 full rebind.
 */
public final class ShopErrorPurchaseFragmentBinding extends AttachmentBaseBinding {

  public long dirtyFlags = -1L;

  public ShopErrorPurchaseFragmentBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // 2 covers the root (slot 0) and the message text (slot 1).
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ShopErrorPurchaseFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields, so only setVariable and invalidateAll can mark this binding dirty.
    super(bindingComponent, root, 0, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((TextView) this.messageText).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 != variableId) {
      return false;
    }
    this.fragment = (ShopErrorPurchaseFragment) value;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(62);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ShopErrorPurchaseFragment fragment = (ShopErrorPurchaseFragment) this.fragment;
    // Mask 0x3 lets either a new fragment or a full invalidation refresh the text; a null fragment
    // skips the refresh, so the earlier text stays.
    if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
      TextViewBindingAdapter.setText((TextView) this.messageText, fragment.getMessage());
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Returns false because no LiveData or observable is registered.
    return false;
  }
}
