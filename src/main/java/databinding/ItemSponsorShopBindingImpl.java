/*
 * Binds the sponsor shop row, which has nothing to fill in. The constructor maps the root, tags
 * the root view with this binding and marks one pass as due. A later pass only clears dirtyFlags,
 * and hasPendingBindings reports whether that pass is still to run.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ItemSponsorShopBinding;

/**
 * The binding of item_sponsor_shop, as the binding mapper names it. No variable is bound, so only
 * the root is mapped.
 */
public final class ItemSponsorShopBindingImpl extends ItemSponsorShopBinding {

  /**
   * Starts at -1, but the constructor's invalidateAll sets it to 1 and executeBindings sets it to
   * 0, so a new binding goes -1 → 1 → 0.
   */
  public long dirtyFlags = -1L;

  public ItemSponsorShopBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemSponsorShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores the binding under the dataBinding id so it can be looked up again from its root view.
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
