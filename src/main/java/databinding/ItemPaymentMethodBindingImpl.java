/*
 * Binds a payment-method row. setPaymentDetails, setItemClickListener and setSelectionEnabled
 * store fields in the base class and set bits 0x1, 0x2 and 0x4. executeBindings then updates only
 * the views those bits touch. The row's click goes through a ClickListener back to onClick, which
 * passes the current payment details to the item listener only while selection is enabled.
 * setVariable returns false for every id, so values arrive only through the typed setters.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.checkout.address.GssPaymentDetails;
import app.databinding.ItemPaymentMethodBinding;
import app.items.ItemClickListener;
import app.listeners.ClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding of item_payment_method. Dirty bits: 0x1 payment details, 0x2 listener, 0x4
 * selection enabled, 0x8 full rebind.
 */
public final class ItemPaymentMethodBindingImpl extends ItemPaymentMethodBinding implements ClickListener.ClickHandler {

  public long dirtyFlags = -1L;
  public final LinearLayout rootLayout;
  public final ClickListener rowClickListener;

  public ItemPaymentMethodBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Two views are mapped: the root layout at 0 and the name text at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The name text becomes the base class's nameView.
    super(bindingComponent, root, (TextView) bindings[1]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Source id 1 is the row itself; onClick ignores it.
    this.rowClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onClick(int sourceId, View view) {
    // The listener is read at click time, which is why bit 0x2 needs no view work in
    // executeBindings.
    ItemClickListener listener = mItemClickListener;
    // A disabled row or a missing listener drops the click; the details go to the listener as they
    // are, even if null.
    if (mSelectionEnabled && listener != null) {
      listener.onItemClick(mPaymentDetails);
    }
  }

  @Override
  public final void setPaymentDetails(@Nullable GssPaymentDetails paymentDetails) {
    this.mPaymentDetails = paymentDetails;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void setItemClickListener(@Nullable ItemClickListener itemClickListener) {
    this.mItemClickListener = itemClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    requestRebind();
  }

  @Override
  public final void setSelectionEnabled(boolean selectionEnabled) {
    this.mSelectionEnabled = selectionEnabled;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The listener is attached only on a full rebind, since it reads the current fields when
      // clicked.
      this.rootLayout.setOnClickListener(rowClickListener);
    }
    // 0x9 is details or full rebind. After invalidateAll the flags are 0x8 and the name is set;
    // after setSelectionEnabled alone they are 0x4 and this is skipped. Null details clear the
    // name.
    if ((dirtyFlags & 0x9L) != 0) {
      GssPaymentDetails details = mPaymentDetails;
      TextViewBindingAdapter.setText(this.nameView, details != null ? details.displayName() : null);
    }
    // 0xc is selection or full rebind, so the layout's enabled state follows mSelectionEnabled
    // along with the check in onClick.
    if ((dirtyFlags & 0xcL) != 0) {
      this.rootLayout.setEnabled(mSelectionEnabled);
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
      // 0x8 sits in all three masks, so a full rebind runs every step.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Nothing is observed here, so each call reports the change as unhandled.
    return false;
  }
}
