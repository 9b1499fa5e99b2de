/*
 * Binds an empty-cart layout of an image, a title and a text that has no variables: setVariable
 * accepts every id, x ignores every change, and executeBindings only clears the dirty flags, so
 * the views keep what the layout gives them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class EmptyCartBinding extends BaseViewBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.empty_cart_image, 1);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.empty_cart_title, 2);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.empty_cart_text, 3);
  }

  public long mDirtyFlags = -1L;

  public EmptyCartBinding(View _root, DataBindingComponent bindingComponent) {
    // Four slots: the three ids mapped above fill slots 1 to 3, and slot 0 holds the
    // ConstraintLayout.
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 4, null, sViewsWithIds));
  }

  private EmptyCartBinding(DataBindingComponent bindingComponent,
      View _root, Object[] _bindings) {
    super(bindingComponent, _root);
    // The three views are cast into locals and not kept, since no field or binding refers to them.
    AppCompatImageView emptyCartImage = (AppCompatImageView) _bindings[1];
    TextView emptyCartText = (TextView) _bindings[3];
    TextView emptyCartTitle = (TextView) _bindings[2];
    ((ConstraintLayout) _bindings[0]).setTag(null);
    _root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id, so a caller is never told that an id went unhandled.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 only makes hasPendingBindings true until executeBindings runs; there is nothing
        // else to bind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // no observed fields in this layout
  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
