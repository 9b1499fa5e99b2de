/*
 * Binds a recycler view that lists the fixed CheckinPlace items, using an item binding built from
 * the current lifecycle owner and item click listener. Setting the listener (bit 1) or the owner
 * (bit 2) marks mDirtyFlags, and u() sets bit 4 for the initial bind. n() rebuilds the item
 * binding when any of those three bits is set, but loads the item array only on bit 4.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.CheckinPlace;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CheckinPlacesBinding extends AbstractMessageBinding {
    public long mDirtyFlags = -1;

    public CheckinPlacesBinding(View root, d_2 bindingComponent) {
        // The root holds one bound view in slot 0; it is cast to RecyclerView and passed to the
        // parent constructor.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.w(bindingComponent, root, 1, null, null)[0]);
        ((RecyclerView) this.recyclerView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        switch (variableId) {
            case 103:
                D((LifecycleOwner) variable);
                return true;
            case 151:
                this.itemClickListener = (ItemClickListener) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                m(151);
                z();
                return true;
            default:
                return false;
        }
    }

    /**
     * Keeps the owner for the next item binding and marks bit 2, so the next n() rebuilds the item
     * binding with it.
     */
    @Override
    public final void D(LifecycleOwner LifecycleOwner) {
        this.lifecycleOwner = LifecycleOwner;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(103);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ItemClickListener itemClickListnener = (ItemClickListener) this.itemClickListener;
        LifecycleOwner LifecycleOwner = (LifecycleOwner) this.lifecycleOwner;
        adapters.ItemBinding place2DynamicValue = null;
        CheckinPlace[] place2Array = null;
        // Mask 7 is any input or the initial bind. For example, setting only the listener leaves
        // flags at 1: 7&1 rebuilds the item binding, while 4&1 skips reloading the items.
        if ((dirtyFlags & 7) != 0) {
            place2DynamicValue = CheckinPlace.getBinding(LifecycleOwner, itemClickListnener);
        }
        if ((dirtyFlags & 4) != 0) {
            // The items come from CheckinPlace itself rather than from a bound variable, so they
            // are read only on the initial bind.
            place2Array = CheckinPlace.getITEMS();
        }
        if ((4 & dirtyFlags) != 0) {
            if (ViewDataBinding.x >= 21) {
                ((RecyclerView) this.recyclerView).setNestedScrollingEnabled(false);
            }
            BindingAdapters.setItems((RecyclerView) this.recyclerView, place2Array);
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setItemBinding((RecyclerView) this.recyclerView, place2DynamicValue);
        }
    }
}
