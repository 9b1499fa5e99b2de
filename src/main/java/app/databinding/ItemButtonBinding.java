/*
 * Binds a card with an image loaded from a string and hides the card when the string is null, and
 * forwards floating action button taps to an item click listener with that string. Setting the
 * data marks bit 0x1, setting the listener marks bit 0x2, and invalidateAll sets bit 0x4.
 * executeBindings clears these and rewrites the card and image when 0x1 or 0x4 is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ItemButtonBinding extends ItemBindingBase implements ClickListener.ClickHandler {
    public final MaterialCardView cardView;
    public final AppCompatImageView avatarView;
    public final FloatingActionButton fab;
    public final ClickListener clickCallback;
    public long dirtyFlags = -1L;

    public ItemButtonBinding(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
        // Three slots, all found by binding tags: 0 is the card, 1 the image and 2 the button.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);

        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.avatarView = (AppCompatImageView) bindings[1];
        this.avatarView.setTag(null);
        this.fab = (FloatingActionButton) bindings[2];
        this.fab.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * ID 89 is the data string and 138 the listener; other IDs return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (89 == variableId) {
            this.data = (String) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
            return true;
        } else if (138 == variableId) {
            setItemClickListener((ItemClickListener<String>) value);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 requests a rebind, yet executeBindings writes nothing for it alone; the listener is
     * read from the field when the button is tapped.
     */
    public final void setItemClickListener(ItemClickListener<String> listener) {
        this.clickListener = listener;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    /**
     * Passes the data bound at tap time, which may be null; does nothing without a listener.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        String data = (String) this.data;
        ItemClickListener<String> listener = (ItemClickListener<String>) this.clickListener;

        boolean clickListenerNonNull = listener != null;

        if (clickListenerNonNull) {
            listener.onItemClick(data);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String data = (String) this.data;

        boolean disabled = false;

        // 1 + 4 = 5 selects the data and full-rebind bits.
        long dataIsDisabled = (1L + 4L) & dirtyFlags;
        if (dataIsDisabled != 0L) {
            disabled = (data == null);
        }

        if (dataIsDisabled != 0L) {
            BindingAdapters.setHidden(this.cardView, disabled, false);
            BindingAdapters.setImageUrl(this.avatarView, data, null, null);
        }

        // The callback object never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.fab.setOnClickListener(clickCallback);
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
