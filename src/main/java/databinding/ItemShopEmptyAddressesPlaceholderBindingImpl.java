/*
 * Binds a placeholder layout made of a root LinearLayout and two buttons. Each typed setter stores
 * its value, sets its own dirty bit and requests a rebind. executeBindings copies and clears the
 * bits under the lock, then reapplies only the views whose bit, or the full-rebind bit 0x8, is
 * set. The root's visibility is the inverse of the hidden flag.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding.EmptyAddressesPlaceholderBinding;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of item_shop_empty_addresses_placeholder. Dirty bits: 0x1 add listener, 0x2 close
 * listener, 0x4 hidden, 0x8 full rebind.
 */
public final class ItemShopEmptyAddressesPlaceholderBindingImpl extends EmptyAddressesPlaceholderBinding {

  public long dirtyFlags = -1L;
  /**
   * Slot 0 of the binding array; it receives the visibility.
   */
  public final LinearLayout rootLayout;

  public ItemShopEmptyAddressesPlaceholderBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots are mapped: 0 the root, 1 the add button, 2 the close button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemShopEmptyAddressesPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives the two buttons, and they are read back through addButton and
    // closeButton.
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.addButton.setTag(null);
    this.closeButton.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setDeliveryClickListener(@Nullable View.OnClickListener listener) {
    // The delivery listener goes to addButton when executeBindings runs.
    this.mDeliveryClickListener = listener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void setBillingClickListener(@Nullable View.OnClickListener listener) {
    // The billing listener is later set on closeButton.
    this.mBillingClickListener = listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setHidden(boolean hidden) {
    this.mHidden = hidden;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Values come in only through the typed setters, so every id is declined here.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The bits are copied and zeroed under the lock, so a setter that runs during the pass
      // leaves a new bit behind for the next rebind.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // 0x9 is bit 0x1 or the full rebind. For example, if only setHidden(true) ran, the flags are
    // 0x4, so this check and the next are skipped and only the third runs, calling
    // setVisible(rootLayout, false).
    if ((dirtyFlags & 0x9L) != 0) {
      this.addButton.setOnClickListener(mDeliveryClickListener);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.closeButton.setOnClickListener(mBillingClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      BindingAdapters.setVisible(this.rootLayout, !mHidden);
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
      // 0x8 is part of all three masks, so a full invalidation reapplies both listeners and the
      // visibility.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
