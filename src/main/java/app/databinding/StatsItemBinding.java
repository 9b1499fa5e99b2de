/*
 * Binds a three-line stats row. E routes variable ids 251, 73 and 248 to setSubtitle, setCount and
 * setTitle; each setter stores its value, sets one dirty bit, calls m with its id and then calls
 * z. n takes and clears the bits, then writes each text view only if its own bit or the full-pass
 * bit 8 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.d_2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StatsItemBinding extends ItemS11HowToEarnPointsBinding {
    public long mDirtyFlags = -1;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;

    public StatsItemBinding(View root, d_2 bindingComponent) {
        super(root, bindingComponent);
        // The array has four slots: the root layout and the three text views.
        Object[] bindings = w(bindingComponent, root, 4, null, null);
        ((LinearLayoutCompat) bindings[0]).setTag((Object) null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Bit 8 is the full-pass bit; every mask in n includes it, so the first pass writes
            // all three views.
            this.mDirtyFlags = 8;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        if (251 == variableId) {
            setSubtitle((String) variable);
        } else if (73 == variableId) {
            setCount((Integer) variable);
        } else if (248 != variableId) {
            return false;
        } else {
            setTitle((String) variable);
        }
        return true;
    }

    @Override
    public final void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(73);
        z();
    }

    @Override
    public final void setTitle(String title) {
        // This value is read back as subtitle in n and drives mboundView3 under bit 4.
        this.subtitleText = title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        m(248);
        z();
    }

    @Override
    public final void setSubtitle(String subtitle) {
        // This value is read back as title in n and drives mboundView2 under bit 1.
        this.titleText = subtitle;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        m(251);
        z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        String countTextView;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String title = this.titleText;
        Integer count = this.count;
        String subtitle = this.subtitleText;
        // Mask 10 is bits 2 and 8. For example, after setCount(5) bit 2 is set and mboundView1
        // shows "5"; a null count gives null text.
        if ((dirtyFlags & 10) == 0 || count == null) {
            countTextView = null;
        } else {
            countTextView = count.toString();
        }
        if ((dirtyFlags & 10) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, countTextView);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
        if ((dirtyFlags & 12) != 0) {
            // Mask 12 is bits 4 and 8; this adapter is given null as its third argument.
            se.velrivik.pitch.utils.BindingAdapters.setText(this.mboundView3, subtitle, null);
        }
    }
}
