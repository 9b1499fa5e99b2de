/*
 * Binds a title, a subtitle and an enabled flag to a container holding two text views. E routes
 * ids 97, 228 and 264 to setTitle, setEnabled and setSubtitle, which store the value and mark bits
 * 0x1, 0x2 and 0x4; u marks 0x8. n clears the bits and refreshes only the parts whose own bit or
 * the u bit is set: the container's visibility from enabled, and each text view from its string.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PriceLabelsBinding extends TextBindingBase {
    public long dirtyFlags = -1L;
    public final LinearLayoutCompat container;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    public PriceLabelsBinding(View view, DataBindingComponent dataBindingComponent) {
        super(view, dataBindingComponent);
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 3, null, null);
        this.container = (LinearLayoutCompat)views[0];
        this.container.setTag(null);
        this.titleView = (AppCompatTextView)views[1];
        this.titleView.setTag(null);
        this.subtitleView = (AppCompatTextView)views[2];
        this.subtitleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        // Any id other than the three returns false without storing anything.
        boolean handled;
        if (97 == variableId) {
            this.setTitle((String)value);
            handled = true;
        }
        else if (228 == variableId) {
            this.setEnabled((Boolean)value);
            handled = true;
        }
        else if (264 == variableId) {
            this.setSubtitle((String)value);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setTitle(final String title) {
        this.title = title;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.m(97);
        this.z();
    }

    @Override
    public final void setEnabled(final Boolean enabled) {
        this.enabled = enabled;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.m(228);
        this.z();
    }

    @Override
    public final void setSubtitle(final String imageUrl) {
        // The subtitle string goes into the field named imageUrl, which n then writes to
        // subtitleView.
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.m(264);
        this.z();
    }

    @Override
    public final void n() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final String title = this.title;
        final Boolean enabled = this.enabled;
        final String imageUrl = this.imageUrl;
        final long titleFlags = dirtyFlags & 0x9L;
        // 0xA pairs the enabled bit with the u bit, and 0x9 and 0xC do the same for the title and
        // subtitle.
        final long visibilityFlags = dirtyFlags & 0xAL;
        boolean visible;
        if (visibilityFlags != 0L) {
            final boolean isEnabled = ViewDataBinding.C(enabled);
            // visible is built from the negated enabled result, so enabled true gives visible
            // false and enabled false gives visible true.
            visible = ViewDataBinding.C(Boolean.valueOf(!isEnabled));
        }
        else {
            // This default is never applied, because the container is touched only under the same
            // mask.
            visible = false;
        }
        final long subtitleFlags = dirtyFlags & 0xCL;
        if (visibilityFlags != 0L) {
            // The container's visibility changes only when the enabled bit or the u bit is set. A
            // new title or subtitle alone leaves it as it is.
            BindingAdapters.setVisible(this.container, visible);
        }
        if (titleFlags != 0L) {
            TextAdapters.setText(this.titleView, title);
        }
        if (subtitleFlags != 0L) {
            TextAdapters.setText(this.subtitleView, imageUrl);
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
            // Replaces pending bits with 0x8. Every mask in n includes 0x8, so the next n
            // refreshes visibility, title and subtitle together.
            this.dirtyFlags = 8L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        // Always false, so no change notice marks a bit here.
        return false;
    }
}
