/*
 * Loads an image URL into one AppCompatImageView. A string set under variable id 89 is stored in
 * text and marks bit 0x1, and u marks bit 0x2. n clears the bits and, when either is set, passes
 * text to BindingAdapters.loadImage with every other argument null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ImageBinding extends TextBinding {
    /**
     * The u call at the end of the constructor overwrites this with 2, so the all-ones start value
     * lasts only until then.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    public final AppCompatImageView image;

    public ImageBinding(View view, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent);
        // Only slot 0 of the returned array is read, cast to the image view.
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 1, null, null);
        this.image = (AppCompatImageView)views[0];
        this.image.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        // Any id other than 89 returns false and leaves text and the bits unchanged.
        boolean handled = true;
        if (89 != variableId) {
            handled = false;
        } else {
            this.text = (String)value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.m(89);
            this.z();
        }
        return handled;
    }

    @Override
    public final void n() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final String text = this.text;
        // Mask 0x3 covers both the E bit and the u bit, so loadImage runs after a new text or
        // after u. A null text is passed on as is.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            BindingAdapters.loadImage(this.image, text, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // This assigns rather than ORs, so it drops any bit set by E.
            this.dirtyFlags = 2L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        // Always returns false and sets no bit, whatever ids arrive.
        return false;
    }
}
