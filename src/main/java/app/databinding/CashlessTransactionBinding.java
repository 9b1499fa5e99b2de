/*
 * Shows one cashless transaction in a row. setVariable stores the transaction and marks the
 * binding dirty. executeBindings later clears the flag and copies the description and display
 * amount into the two text views. The constructor maps three views from the root, clears their
 * tags and schedules a first pass through invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.cashless.CashlessTransaction;

/**
 * A cashless transaction row (item_cashless_transaction): the transaction (variable 89, the item the
 * latest transactions' rows are given) shows its description and amount.
 */
public final class CashlessTransactionBinding extends ViewDataBinding {

  // long
  public long dirtyFlags = -1L;
  public final TextView descriptionText;
  public final TextView amountText;
  @Nullable public CashlessTransaction transaction;

  public CashlessTransactionBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private CashlessTransactionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.descriptionText = (TextView) bindings[1];
    this.descriptionText.setTag(null);
    this.amountText = (TextView) bindings[2];
    this.amountText.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Any id other than 89 is refused with false and leaves the transaction unchanged.
    if (variableId != 89) return false;
    this.transaction = (CashlessTransaction) value;
    synchronized(this) {
      // Only bit 1 is used here; OR-ing it in keeps any flag already pending before requestRebind
      // asks for a pass.
      dirtyFlags |= 1;
    }
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The flag is cleared under the lock before the views are written. A setVariable that lands
      // during the pass therefore marks the binding dirty again.
      dirtyFlags = 0;
    }
    CashlessTransaction item = this.transaction;
    // A null transaction, as before the first setVariable, clears both texts instead of failing.
    this.descriptionText.setText(item != null ? item.getDescription() : null);
    this.amountText.setText(item != null ? item.getDisplayAmount() : null);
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
