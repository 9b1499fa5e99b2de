/*
 * Binds a layout made of a LinearLayout root and a toolbar, and has no variables: E accepts every
 * id and returns true without storing anything, and n only clears the flags. u sets bit 0x1, so t
 * reports a pending bind until n runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import se.velrivik.pitch.juarez.R;

public final class ToolbarBinding2 extends PlaceholderBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts the toolbar id at slot 1 of the two slots the constructor requests; slot 0 holds
        // the root layout.
        viewIds.put(io.intercom.android.R.id.toolbar, 1);
    }

    public long dirtyFlags = -1;

    public ToolbarBinding2(View view, d_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.w(bindingComponent, view, 2, null, viewIds));
    }

    private ToolbarBinding2(d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        Toolbar toolbar = (Toolbar) bindings[1];

        LinearLayout layout = (LinearLayout) bindings[0];
        layout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        // Because it returns true for every id, callers see any variable as accepted even though
        // no value is kept.
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }


    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        z();
    }

    @Override
    public final boolean x(int i, int localFieldId, Object obj) {
        return false;
    }

}
