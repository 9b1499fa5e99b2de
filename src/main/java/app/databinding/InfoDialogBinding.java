/*
 * Binding for an info dialog inside a CardView whose title, description and action texts have no
 * binding expressions. All three are found by id and handed to AbstractMessageBinding, and
 * executeBindings only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

public final class InfoDialogBinding extends AbstractMessageBinding {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The three ids map to slots 1 to 3, which the constructor passes to the superclass in
        // reverse order: action, description, then title.
        sparseIntArray.put(R.id.info_dialog_title, 1);
        sparseIntArray.put(R.id.info_dialog_description, 2);
        sparseIntArray.put(R.id.info_dialog_action, 3);
    }

    public InfoDialogBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private InfoDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((CardView) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Every variable id is accepted and the value is discarded, since this layout binds
        // nothing.
        return true;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
