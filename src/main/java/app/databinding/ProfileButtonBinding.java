/*
 * Binds a single MaterialButton inside a LinearLayout so that a click calls onClickAction on the
 * ProfileFragment set under variable id 62. setFragment stores the fragment and marks bit 1, but
 * executeBindings does not read that bit. The button's listener is attached when the
 * full-invalidation bit 2 is set, and the fragment is read again at each click.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileButtonBinding extends ProfileButtonBase implements ClickListener.ClickHandler {

    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ClickListener clickListener;
    public long dirtyFlags = -1L;

    public ProfileButtonBinding(final View root, final DataBindingComponent component) {
        // super runs before mapBindings, so the button field is assigned here from the mapped
        // array instead of being passed to the superclass.
        super(root, component);
        final Object[] bindings = mapBindings(component, root, 2, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.button = (MaterialButton) bindings[1];
        this.button.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Target 1 is not read by onClick, which serves one button.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int id, @Nullable final Object value) {
        boolean dataSet = true;
        if (62 == id) {
            this.setFragment((ProfileFragment) value);
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    @Override
    public final void setFragment(@Nullable final ProfileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void onClick(final int target, @Nullable final View view) {
        final ProfileFragment fragment_ = fragment;

        boolean fragmentNonNull = fragment_ != null;

        // A click before setFragment, or after a null fragment is set, does nothing.
        if (fragmentNonNull) {
            fragment_.onClickAction();
        }
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 attaches the listener; a fragment change (bit 1) requests a rebind but leaves
        // the view as is.
        if ((allBits & 2L) != 0L) {
            this.button.setOnClickListener(this.clickListener);
        }
    }
}
