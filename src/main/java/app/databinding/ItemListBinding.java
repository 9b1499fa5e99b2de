/*
 * Binds a list and an item binding onto one RecyclerView through BindingAdapters. E or
 * setClickListener stores a value and raises a bit in mDirtyFlags. n() later takes and clears
 * those bits and re-applies only the adapters whose bits were raised. u() seeds bit 0x4, so the
 * first pass applies every adapter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.ItemBinding;
import app.shop.GenderItem;

import java.util.List;

import se.velrivik.pitch.utils.BindingAdapters;

public final class ItemListBinding extends CoachListBindingBase {

    /**
     * Bit 0x1 marks new items, 0x2 a new click listener and 0x4 the full first pass; u() replaces
     * the starting -1 with 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemListBinding(View view, DataBindingComponent component) {
        super(component, view, (RecyclerView) ViewDataBinding.w(component, view, 1, null, null)[0]);
        recyclerView.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int varId, Object value) {
        boolean variableSet = true;
        // Any id other than 56 or 57 leaves all state untouched and returns false.
        if (56 == varId) {
            items = (List) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            m(56);
            z();
        } else if (57 == varId) {
            // Delegates to setClickListener, which raises bit 0x2 itself.
            setClickListener((ItemBinding) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setClickListener(ItemBinding<GenderItem> ClickListener) {
        this.itemBinding = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        m(57);
        z();
    }

    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<GenderItem> items = this.items;
        ItemBinding<GenderItem> ClickListener = this.itemBinding;
        // Mask 6 is 0x2|0x4, so this runs on a listener change or the first pass. For example,
        // flags of 0x1 (only items set) skip this block and reach setItems alone.
        if ((6 & dirtyFlags) != 0) {
            BindingAdapters.setItemBinding(recyclerView, ClickListener);
        }
        if ((5 & dirtyFlags) != 0) {
            BindingAdapters.setItems(recyclerView, items);
        }
        // Only the first pass (bit 0x4) sets the list option, and it always sets it to null.
        if ((4 & dirtyFlags) != 0) {
            BindingAdapters.setListOption(recyclerView, null);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            // Any bit still pending counts, including the starting -1 if u() has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int observable, Object obj) {
        return false;
    }
}
