/*
 * Shows one VoucherItem as a formatted title. setVariable stores the item under id 89, sets bit 1,
 * notifies property 89 and requests a rebind. executeBindings rebuilds the title when bit 1 or the
 * full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.VoucherItem;

/**
 * The binding of voucher_item_in_profile: one voucher of the profile's vouchers row, its item
 * (variable 89) named in the text view that opens it (voucher_click).
 */
public final class VoucherItemInProfileBinding extends ViewDataBinding {

  // long: 1 is the item, 2 a full rebind.
  public long dirtyFlags = -1L;

  public final TextView titleView;

  public VoucherItem item;

  public VoucherItemInProfileBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Two views are mapped: index 0 is the root, index 1 the title TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private VoucherItemInProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((View) bindings[0]).setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 != variableId) {
      return false;
    }
    // Any value that is neither null nor a VoucherItem throws ClassCastException here, before the
    // flag changes.
    this.item = (VoucherItem) value;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(89);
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
    VoucherItem item = this.item;
    if ((dirtyFlags & 3) != 0) {
      // The title is the profile_voucher_title string resource formatted with the item's id; a
      // null item gives a null title without reading resources.
      String title = item != null ? this.titleView.getResources().getString(R.string.profile_voucher_title, item.getId()) : null;
      TextViewBindingAdapter.setText(this.titleView, title);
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Nothing is observed, so field changes are answered false.
    return false;
  }
}
