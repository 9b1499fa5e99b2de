/*
 * Binds a dialog layout that holds a month wheel, a year wheel and a done button, and has no data
 * variables or observed fields. The constructor finds those three views by ID and hands them to
 * YearPickerBinding. executeBindings only clears the dirty flags and never touches a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

public final class DatePickerDialogBinding extends YearPickerBinding {

    /**
     * IDs map the month picker, year picker and done button to slots 1, 2 and 3; slot 0 is the
     * root ConstraintLayout, found by its binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.monthPicker, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.yearPicker, 2);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.doneBtn, 3);
    }

    public DatePickerDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots in total, matching the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DatePickerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (MaterialButton) bindings[3]
            , (WheelPicker) bindings[1]
            , (WheelYearPicker) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it keeps hasPendingBindings true until executeBindings
                // clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no variables there is nothing to bind, so this pass only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
