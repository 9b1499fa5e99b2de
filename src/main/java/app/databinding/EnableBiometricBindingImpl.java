/*
 * Stores the screen's fragment when it is set and keeps a bit set of pending work; since no view
 * takes a bound value, a rebind pass does nothing but clear the bits.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment;

/**
 * The binding of fragment_enable_biometric. The layout holds only the texts and the two buttons
 * that the fragment finds by id, none of the views the base names, so those fields stay null.
 * The fragment is its variable (62).
 */
public final class EnableBiometricBindingImpl extends EnableBiometricBinding {

    /**
     * Bit 1 marks the fragment as set and bit 2 a full rebind; the starting -1 is replaced by 2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public EnableBiometricBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot is mapped, the root at index 0, because no view inside the layout is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private EnableBiometricBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null, null, null, null, null, null, null);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so the same instance can be found again from the view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 == variableId) {
            this.mFragment = (EnableBiometricFragment) value;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setVariable or invalidateAll and the next executeBindings, which
            // zeroes the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
