/*
 * Binds a layout with a linear root and a toolbar but no variables. Construction maps the views
 * and clears the root's tag. After that the only state is the dirty flag, which invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

public final class ToolbarBinding extends PlaceholderBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Bit 1: invalidate all.
    public long dirtyFlags = -1L;

    static {
        // The toolbar is located by this view id and placed at index 1 of the array mapBindings
        // returns.
        viewIds.put(io.intercom.android.R.id.toolbar, 1);
    }

    public ToolbarBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds);
        Toolbar toolbar = (Toolbar) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything or marking the binding dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after invalidateAll until the next executeBindings clears the flag.
            return dirtyFlags != 0L ? true : false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
