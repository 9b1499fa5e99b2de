/*
 * Binds a frame layout item whose only variable is a PlayersSelectFragment stored in data. No view
 * reads it, so executeBindings only clears the pending flags.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.onboarding2.PlayersSelectFragment;

public final class ItemFrameBinding extends ItemBindingBase {
  /**
   * Only bit 0x2 is ever set, by invalidateAll, and hasPendingBindings reports true until the next
   * executeBindings clears it.
   */
  public long dirtyFlags = -1;

  public ItemFrameBinding(@NonNull View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }
  private ItemFrameBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The frame from slot 0, the single slot mapBindings was asked for, becomes primaryData.
    super(bindingComponent, root, 0
      , (FrameLayout) bindings[0]);
    ((FrameLayout) this.primaryData).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Invalidate the source of data to evaluate updates.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 62 stores the fragment without setting a flag or requesting a rebind, and any other id
    // returns false.
    if (62 == variableId) {
      this.data = (PlayersSelectFragment) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
