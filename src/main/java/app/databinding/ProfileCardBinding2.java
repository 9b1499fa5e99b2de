package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.juarez.R;

/**
 * The binding of profile_card (FormFieldsBinding2): a membership card of the premium check, the
 * premium summary and the profile header. Its text is a string resource (count), the card shows
 * checked when it is the chosen option, and the caption holds the membership's name. The form's
 * inputs, subtitle, icon and inner layout are read by no caller, so the layout has none of them.
 */
public final class ProfileCardBinding2 extends FormFieldsBinding2 {

    // long: 1 the text, 2 the check, 4 a full rebind.
    public long dirtyFlags = -1L;

    public ProfileCardBinding2(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[0], null, null, (AppCompatTextView) bindings[1],
                null, null, null, null, null, (AppCompatTextView) bindings[2]);
        this.cardView.setTag(null);
        this.titleText.setTag(null);
        this.captionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setCount(@Nullable Integer count) {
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

    /** The card draws no progress; the value is kept for its readers. */
    @Override
    public final void setProgress(@Nullable Float progress) {
        this.progress = progress;
    }

    /** The card draws no expanded form; the value is kept for its readers. */
    @Override
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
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
            int text = ViewDataBinding.safeUnbox(this.count);
            if (text != 0) {
                this.titleText.setText(text);
            } else {
                this.titleText.setText(null);
            }
        }
        if ((dirtyFlags & 6) != 0) {
            this.cardView.setChecked(this.checked);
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
