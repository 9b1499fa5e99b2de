/*
 * Binds a card holding a RecyclerView to a list of items and the ItemBinding<Player> that goes
 * with them. Variable 234 stores the list (bit 1), variable 235 stores the ItemBinding through
 * setViewModel (bit 2), and invalidateAll sets bit 4. executeBindings applies setItemBinding
 * before setItems, and applies the fixed-size setting only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import adapters.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.Player;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerListBinding2 extends ListBinding2 {

    @NonNull
    public static final SparseIntArray sViewIds;

    static {
        // Views given ids for mapBindings at slots 2 to 5. Only slot 5 is passed on to the
        // superclass, as a plain View.
        sViewIds = new SparseIntArray();
        sViewIds.put(com.facebook.stetho.R.id.title, 2);
        sViewIds.put(R.id.filter, 3);
        sViewIds.put(io.intercom.android.R.id.barrier, 4);
        sViewIds.put(io.intercom.android.R.id.divider, 5);
    }

    public long dirtyFlags = -1L;

    public PlayerListBinding2(final View root, final DataBindingComponent component) {
        final Object[] bindings = mapBindings(component, root, 6, null, sViewIds);
        super(component, root, (View) bindings[5], (RecyclerView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.recyclerView.setTag(null);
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
        if (234 == id) {
            this.items = (List) value;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(234);
            requestRebind();
        } else if (235 == id) {
            setViewModel((ItemBinding<Player>) value);
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    public final void setViewModel(@Nullable final ItemBinding<Player> viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(235);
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

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final List field_0 = items;
        final ItemBinding field_1 = viewModel;
        // Mask 5 is items (1) or full (4); mask 6 is item binding (2) or full (4). For example, a
        // new list alone gives flags 1, so setItems runs and setItemBinding does not.
        final boolean variable_0 = (allBits & 5L) != 0;
        final boolean variable_1 = (allBits & 6L) != 0;
        if ((allBits & 4L) != 0L) {
            this.recyclerView.setHasFixedSize(false);
        }
        if (variable_1) {
            // Runs before setItems, so on a full pass the item binding is set first.
            BindingAdapters.setItemBinding(this.recyclerView, field_1);
        }
        if (variable_0) {
            // A null list is passed through as is.
            BindingAdapters.setItems(this.recyclerView, field_0);
        }
    }
}
