/*
 * Binds a fullscreen player screen that has no variables. It only exposes the exit button image
 * (slot 2) and the player container (slot 1), with the root layout in slot 0, so binding does
 * nothing but clear the pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FullscreenPlayerBinding extends ImageContainerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Fixes the player container to slot 1 and the exit button to slot 2 of the 3-slot array
        // that the constructor casts.
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.player_view_container, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.bt_fullscreen_exit, 2);
    }

    public long mDirtyFlags = -1;

    public FullscreenPlayerBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private FullscreenPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (ImageView) bindings[2],
                (LinearLayout) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, and only this method sets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the bits only ends the pending state that
            // hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
