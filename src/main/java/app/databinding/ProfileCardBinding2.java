package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

/**
 * The binding of profile_card: a membership option of the premium check, its text (a string
 * resource, "count") and whether it is the chosen option (checked).
 */
public final class ProfileCardBinding2 extends ProfileCardBinding {

    // long: 1 the text, 2 the check, 4 a full rebind.
    public long dirtyFlags = -1L;

    public ProfileCardBinding2(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (CheckBox) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.secondaryView.setTag(null);
        this.primaryView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCount(int count) {
        this.count = count;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void setChecked(boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            TextView textView = (TextView) this.secondaryView;
            if (this.count != 0) {
                textView.setText(this.count);
            } else {
                textView.setText(null);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            ((CheckBox) this.primaryView).setChecked(this.checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
