/*
 * Binds a wheel-picker dialog layout that has no bound expressions. It only locates its title,
 * picker, cancel button and ok button by id and hands them to the base class. Its dirty flag and
 * rebind calls follow the usual shape, but executeBindings changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.juarez.R;

public final class WheelPickerDialogBinding extends CommonBinding {

  /**
   * Slots 1 to 4 are views found by id; slot 0 is the root layout, whose tag is cleared below.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(com.facebook.stetho.R.id.title, 1);
      sViewsWithIds.put(R.id.picker, 2);
      sViewsWithIds.put(R.id.cancelButton, 3);
      sViewsWithIds.put(R.id.okButton, 4);
  }

  public long mDirtyFlags = -1L;

  public WheelPickerDialogBinding(View root, DataBindingComponent bindingComponent) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private WheelPickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The views are passed in cancel, ok, picker, title order, which is slots 3, 4, 2 and 1.
      super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (WheelPicker) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
      ((ConstraintLayout) bindings[0]).setTag(null);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only bit used. hasPendingBindings stays true from construction until the
        // first executeBindings clears it.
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

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id without storing the value.
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
      return false;
  }

  @Override
  public final void executeBindings() {
    // Only clears the flags, because there is nothing to bind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
