/*
 * Binds a coach list card by pushing the items list and the ItemBinding<Coach> into the titles
 * RecyclerView through BindingAdapters. setVariable routes id 29 to the items and id 28 to
 * setCoaches. Each of these sets a dirty bit and requests a rebind, and executeBindings applies
 * only the parts whose bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import lists.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Coach;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CoachListBinding extends ListBinding3 {
    /**
     * Bits: 1 is the items, 2 the coach item binding and 4 a full rebind. Starting at -1 keeps the
     * binding pending until invalidateAll.
     */
    public long dirtyFlags = -1L;

    public CoachListBinding(View component, DataBindingComponent bindingComponent) {
        this(bindingComponent, component, mapBindings(bindingComponent, component, 2, null, null));
    }

    private CoachListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the RecyclerView, which the superclass keeps as titles; slot 0 is the card
        // root.
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titles.setTag(null);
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
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Clearing under the lock keeps any change made during binding for the next pass.
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List items = this.items;
        ItemBinding<Coach> coach = this.coaches;
        // 5 is items|full and 6 is coaches|full, so a full rebind reaches every branch.
        long j2 = j & 5;
        if ((j & 6) != 0) {
            // The item binding is applied before the items in the same pass, so when both change
            // together the list receives its item binding first.
            BindingAdapters.setItemBinding(this.titles, coach);
        }
        if ((j & 4) != 0) {
            // Fixed size depends on no variable, so it is switched off only on a full rebind.
            this.titles.setHasFixedSize(false);
        }
        if (j2 != 0) {
            BindingAdapters.setItems(this.titles, items);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (29 == variableId) {
            this.items = (List) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(29);
            requestRebind();
        } else if (28 != variableId) {
            return false;
        } else {
            setCoaches((ItemBinding) variable);
        }
        return true;
    }

    public final void setCoaches(ItemBinding<Coach> coaches) {
        this.coaches = coaches;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered here, so there is no change notification to handle.
        return false;
    }
}
