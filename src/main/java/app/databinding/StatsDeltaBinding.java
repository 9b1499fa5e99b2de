/*
 * Binds a text row whose single text view shows a plus sign with a comment state's count. The item
 * setter marks bit 1 and requests a rebind. executeBindings takes and clears the bits and rewrites
 * the text only when the item changed or a full rebind was requested.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextViewBindings;
import app.comments.CommentItem;
import se.velrivik.pitch.juarez.R;

public final class StatsDeltaBinding extends TextItemBinding {

    /**
     * Bit 1 is the item and bit 2 a full rebind. Starting at -1 reports pending work until the
     * constructor's invalidateAll sets 2.
     */
    public long dirtyFlags = -1L;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // Nothing observable is registered, so no field change ever marks this binding dirty.
        return false;
    }

    public StatsDeltaBinding(View view, DataBindingComponent component) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the text view.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
        super(component, view, (TextView) bindings[1]);
        this.textView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Only variable 89, the comment state, is accepted. Any other id returns false.
        if (89 != variableId) {
            return false;
        }
        this.item = (CommentItem.CommentState) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(89);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommentItem.CommentState commentState = this.item;
        // Mask 3 matches an item change (1) or a full rebind (2). With neither set, no text is
        // built and the view is left alone.
        long itemFlags = flags & 3;
        // A null item gives a count of 0, so the text is still derived, from "+" and "0".
        String format = itemFlags != 0 ? androidx.activity.t.c("+", Integer.toString(commentState != null ? commentState.count : 0)) : null;
        if (itemFlags != 0) {
            TextViewBindings.setText(this.textView, format);
        }
    }
}
