/*
 * Binds one String variable (id 89) to a TextView that is the layout's root. setVariable stores
 * the text, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings
 * applies the text when either bit is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.juarez.R;

public final class TextBindingImpl extends TextBinding {

    public long dirtyFlags = -1L;
    public final TextView textView;

    public TextBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One slot: bindings[0] is the root view itself, used as the TextView.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        this.textView = (TextView) bindings[0];
        this.textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full pass. Mask 3 in executeBindings covers it and the text bit, so the
            // first pass writes the text even while it is still null.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // No LiveData or observable is registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 89 returns false; a value that is not a String fails the cast.
        if (89 != variableId) {
            return false;
        }
        this.text = (String) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(89);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a text set during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text2 = this.text;
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.setText(this.textView, text2);
        }
    }
}
