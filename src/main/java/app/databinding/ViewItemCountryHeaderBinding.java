/*
 * Shows one string item in the root TextView. setVariable stores it, sets dirty bit 1, notifies
 * listeners of property 89 and requests a rebind. executeBindings writes the text whenever bit 1
 * or the full-rebind bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.velrivik.pitch.juarez.R;

/**
 * The binding of view_item_country_header: the letter heading a group of countries in the country
 * picker, its item (variable 89) shown in the root text view.
 */
public final class ViewItemCountryHeaderBinding extends ViewDataBinding {

  // long: 1 is the item, 2 a full rebind.
  public long dirtyFlags = -1L;

  public final TextView headerView;

  public String item;

  public ViewItemCountryHeaderBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // One mapped view is asked for, so bindings[0] is the root itself, kept as headerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ViewItemCountryHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.headerView = (TextView) bindings[0];
    this.headerView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 != variableId) {
      return false;
    }
    // Because of the cast, any value that is neither null nor a String throws ClassCastException
    // here.
    this.item = (String) value;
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
    // Mask 3 covers both bits: after invalidateAll the flags are 2, after setVariable they are 1,
    // and either way the text is set.
    if ((dirtyFlags & 3) != 0) {
      TextViewBindingAdapter.setText(this.headerView, this.item);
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
    // No observable is registered in any slot, so every field change is answered false.
    return false;
  }
}
