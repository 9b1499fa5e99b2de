/*
 * Binds one AppCompatImageView to a String stored under variable id 257 and loads it through
 * BindingAdapters.setImageUrl. Setting the string marks bit 1 and requests a rebind; invalidateAll
 * marks bit 2. executeBindings clears the bits, and when either bit is set it calls setImageUrl
 * with null for all six remaining arguments.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ImageUrlBinding extends ItemBindingBase {

    public long dirtyFlags = -1L;

    public ImageUrlBinding(final View root, final DataBindingComponent component) {
        // One-slot array: the root view at slot 0 is itself the image view, kept as primaryData.
        final Object[] bindings = mapBindings(component, root, 1, null, null);
        super(component, root, 0, (AppCompatImageView) bindings[0]);
        ((AppCompatImageView) this.primaryData).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        if (257 == id) {
            this.secondaryData = (String) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(257);
            requestRebind();
        } else {
            dataSet = false;
        }
        return dataSet;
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
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String field_0 = (String) secondaryData;

        // Mask 3 covers the string bit (1) and the full bit (2). The first pass after construction
        // therefore calls setImageUrl even when no string was set, with field_0 null.
        final boolean variable_0 = (allBits & 3L) != 0;

        if (variable_0) {
            BindingAdapters.setImageUrl((AppCompatImageView) this.primaryData, field_0, null, null, null, null, null, null);
        }
    }
}
