/*
 * Binds a title and a subtitle string to two text views. setTitle and setSubtitle, called directly
 * or through setVariable ids 246 and 244, each set one dirty bit and request a rebind.
 * executeBindings then updates only the text whose bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import se.velrivik.pitch.juarez.R;

public final class TextPairBinding extends TitleSubtitleBinding {
    /**
     * Bits: 1 is the title, 2 the subtitle and 4 a full rebind. Starting at -1 keeps the binding
     * pending until invalidateAll.
     */
    public long dirtyFlags = -1;
    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairBinding(View component, DataBindingComponent bindingComponent) {
        // Three slots: 0 is the root layout, 1 the primary text and 2 the secondary text.
        this(component, bindingComponent, mapBindings(bindingComponent, component, 3, null, null));
    }

    private TextPairBinding(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(v, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.primaryText = (TextView) bindings[1];
        this.primaryText.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        v.setTag(R.id.dataBinding, this);
        // Bit 4 covers both masks, so the first pass sets both texts.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps a change made during binding for
            // the next pass.
            this.dirtyFlags = 0;
        }
        String title = this.title;
        String subtitle = this.subtitle;
        // 5 is title|full and 6 is subtitle|full. For example, after setSubtitle alone the flags
        // are 2, so only the secondary text changes.
        if ((j & 5) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, title);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, subtitle);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (246 == variableId) {
            setTitle((String) variable);
        } else if (244 != variableId) {
            return false;
        } else {
            setSubtitle((String) variable);
        }
        return true;
    }

    @Override
    public void setSubtitle(String value) {
        this.subtitle = value;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(244);
        requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(246);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observables are registered, so no field change ever needs a rebind.
        return false;
    }
}
