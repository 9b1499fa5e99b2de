/*
 * Binds a title row with a bell icon whose whole root layout acts as one click target for a
 * ClickAction2 item. The click listener is created once in the constructor and attached only on a
 * full invalidation (bit 2). Setting the item sets bit 1, which no binding step reads, because
 * onClick looks up the current item each time the row is tapped. Nothing is observed, so x always
 * reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ClickAction2;
import app.listeners.ClickListener;

public final class BellTitleBinding extends ItemBinding2 implements ClickListener.ClickHandler {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 and 2 hold the bell icon and the title, which have ids but no expressions; slot 0 is
    // the root layout.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ic_bell, 1);
    sViewsWithIds.put(com.facebook.stetho.R.id.title, 2);
  }


  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  public final ClickListener clickCallback;

  // long
  public long dirtyFlags = -1L;

  public BellTitleBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    super(bindingComponent, root);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
    AppCompatImageView bellIcon = (AppCompatImageView) bindings[1];
    AppCompatTextView titleView = (AppCompatTextView) bindings[2];

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

    // Built once with this binding as its handler and source id 1, so the same listener object
    // stays attached across item changes.
    this.clickCallback = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
      switch (variableId) {
        case 143 : {
          setItem((ClickAction2) value);
          variableSet = true;
          break;
        }
        default:
          variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable ClickAction2 Item) {
    // Only the reference is stored; the next tap uses it without any view update.
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 1L;
    }
    notifyPropertyChanged(143);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    final ClickAction2 item = this.mItem;
    // A tap before any item is set, or after it is cleared to null, does nothing.
    boolean ObjectUtils0 = (item != null) ? true : false;
    if (ObjectUtils0) {
      item.onClick();
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Bit 2 is set only by invalidateAll, so the listener is attached on the first pass and after
    // later full invalidations, never on an item change.
    long LambdaPos0 = dirtyFlags & 2;


    if (LambdaPos0 != 0) {

      this.rootLayout.setOnClickListener(this.clickCallback);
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
    return false;
  }
}
