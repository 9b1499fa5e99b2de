/*
 * Binds one string to a single AppCompatTextView. A value under variable id 15 is stored in text
 * and marks bit 0x1, and u marks 0x2. n clears both and writes text through TextAdapters.setText
 * when either was set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextAdapters;
import se.velrivik.pitch.juarez.R;

public final class TextBinding2 extends TextBinding {
    /**
     * Starts as all ones, but the constructor's u call assigns 2, so after construction only the u
     * bit is pending.
     */
    public long dirtyFlags = -1L;
    public final AppCompatTextView textView;

    public TextBinding2(View view, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent);
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 1, null, null);
        this.textView = (AppCompatTextView)views[0];
        this.textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        boolean handled = true;
        // Any id other than 15 returns false and touches neither text nor the bits.
        if (15 != variableId) {
            handled = false;
        } else {
            this.text = (String)value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.m(15);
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
        // Mask 0x3 makes a new value and a u call each cause one setText with the current text,
        // null included.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextAdapters.setText(this.textView, text);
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
            // Assigning 2 drops a pending 0x1, but both bits lead to the same setText, so nothing
            // is lost.
            this.dirtyFlags = 2L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        // Always false; no change notice from another object marks a bit.
        return false;
    }
}
