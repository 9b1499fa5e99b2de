/*
 * Binds a layout whose only bound view is a FrameLayout and which has no variables. invalidateAll
 * sets dirtyFlags to 1 and executeBindings does nothing but clear it, so hasPendingBindings
 * reports true only until the first rebind after each invalidate.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

public final class EmptyFrameBinding  extends ImageBaseBinding  {


    public long dirtyFlags = -1;

    public EmptyFrameBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        null, null)[0]);

        ((FrameLayout) this.bound).setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags= 1;
        }

        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, so callers are told any variable was
        // accepted.
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        return false;
    }
}
