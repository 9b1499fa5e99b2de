/*
 * Binds a row of three card actions (edit, delete and cancel) that has no variables and no
 * observed data, so its binding pass only clears the dirty flags. The cards are located by id into
 * slots 1 to 3 and handed to the superclass, which holds them as fields. Slot 0 is the root
 * LinearLayout, whose tag is cleared.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class CashlessActionsBinding extends CardsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cashless_action_Edit, 1);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cashless_action_delete, 2);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.cashless_action_cancel, 3);
  }


  // long
  public long dirtyFlags = -1L;

  public CashlessActionsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private CashlessActionsBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The superclass receives the cards in reverse slot order: cancel, then delete, then edit.
    super(bindingComponent, root, (MaterialCardView) bindings[3]
        , (MaterialCardView) bindings[2]
        , (MaterialCardView) bindings[1]
        );

    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Every variable id is reported as set and the value is dropped, since the layout has nothing
    // to bind.
    boolean variableSet = true;
    return variableSet;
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
      // Bit 1 only keeps hasPendingBindings true until the next executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
