/*
 * Binds a ConstraintLayout row whose text view shows an ItemModel's string resource, and forwards
 * clicks on the whole row to an ItemClickHandler. setVariable and setClickHandler store a value,
 * set a dirty bit and request a rebind. executeBindings later takes and clears the bits under the
 * lock and applies only the parts those bits touch. Bit 1 is the item, bit 2 the handler and bit 4
 * the full invalidation from the constructor. onClick reads the item and the handler when the
 * click happens, so changing the handler needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.listeners.ClickListener;
import app.models.ItemModel;
import listeners.ItemClickHandler;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ClickableTextBinding extends AbstractMessageBinding implements ClickListener.ClickHandler {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public ClickableTextBinding(final View root, final DataBindingComponent component) {
        final Object[] bindings = mapBindings(component, root, 2, null, null);
        super(component, root, 0, (AppCompatTextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.messageView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Target id 1 is passed back to onClick, which ignores it because this binding has only
        // one listener.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int id, @Nullable final Object value) {
        boolean dataSet = true;
        if (89 == id) {
            this.item = (ItemModel) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (179 == id) {
            // Goes through the setter so the handler gets the same dirty bit, notification and
            // rebind request as a direct call.
            setClickHandler((ItemClickHandler<ItemModel>) value);
        }
        else {
            dataSet = false;
        }
        return dataSet;
    }

    public final void setClickHandler(@Nullable final ItemClickHandler<ItemModel> clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(179);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(final int target, @Nullable final View view) {
        final ItemModel item_ = (ItemModel) item;
        final ItemClickHandler<ItemModel> handler = (ItemClickHandler<ItemModel>) clickHandler;

        boolean handlerNonNull = handler != null;

        if (handlerNonNull) {
            handler.onItemClick(view, item_);
        }
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            // Copying and clearing in one synchronized block means a setter running during this
            // pass sets fresh bits for the next pass instead of having them lost.
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ItemModel field_0 = (ItemModel) item;
        int int_0 = 0;
        // Mask 5 covers the item bit (1) and the full-invalidation bit (4). For example, if only
        // the handler changed, flags are 2 and 2 & 5 = 0, so the text is left alone.
        final boolean variable_0 = (allBits & 5L) != 0;
        if (variable_0) {
            if (field_0 != null) {
                // A null item leaves int_0 at 0, and that 0 is passed to setTextRes as is.
                int_0 = field_0.textRes;
            }
        }
        if ((allBits & 4L) != 0L) {
            // Attached only on a full invalidation; the listener reads the current handler on each
            // click, so it never needs replacing.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if (variable_0) {
            BindingAdapters.setTextRes((AppCompatTextView) this.messageView, int_0);
        }
    }
}
