/*
 * Binds a LinearLayout with two text views to a TicketsResponse: the date text shows getDate and
 * the event text shows getEventName. Setting variable 89 stores the item, marks bit 1 and requests
 * a rebind; invalidateAll marks bit 2. executeBindings clears the bits, and when either is set it
 * reads both strings and hands them to TextViewBindingAdapter.setText.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.shop.web.TicketsResponse;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TicketsBinding extends RootBinding {

    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final AppCompatTextView eventText;

    public TicketsBinding(final View root, final DataBindingComponent component) {
        // super runs before mapBindings, so the two text views are taken from the mapped array and
        // held in this class rather than in the superclass.
        super(root, 0, component);
        final Object[] bindings = mapBindings(component, root, 3, null, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dateText = (AppCompatTextView) bindings[1];
        this.dateText.setTag(null);
        this.eventText = (AppCompatTextView) bindings[2];
        this.eventText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            this.item = (TicketsResponse) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TicketsResponse field_0 = (TicketsResponse) item;
        String string_1 = null;
        String string_0 = null;
        // Mask 3 is item (1) or full (2). With a null item both strings stay null and are passed
        // to setText as such.
        final boolean variable_0 = (allBits & 3L) != 0;
        if (variable_0) {
            if (field_0 != null) {
                string_1 = field_0.getDate();
                string_0 = field_0.getEventName();
            }
        }
        if (variable_0) {
            TextViewBindingAdapter.setText(this.dateText, string_1);
            TextViewBindingAdapter.setText(this.eventText, string_0);
        }
    }
}
