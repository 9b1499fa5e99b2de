/*
 * Binds a basketball standings card. A BasketballTable supplies the entries list and the
 * tournament name for the header text, while a separate ItemBinding decides how each entry row is
 * rendered in the RecyclerView. Setters and E() record which input changed as a bit in
 * mDirtyFlags: 1 for the table, 2 for the item binding, and 4 for a full rebind set by u(). n()
 * takes and clears those bits under the lock, then pushes only the affected values to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.items.ItemBinding;
import app.text.TextAdapters;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class BasketballTableBinding
extends IncludedItemBinding {
    /**
     * Pairs the header and divider view ids with indexes 3 and 4, the same slots the private
     * constructor reads those two views from.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit; the constructor's call to u() replaces that with only the
     * full-rebind bit 4.
     */
    public long mDirtyFlags = -1L;
    public final RecyclerView tableList;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.table_header, 3);
        sViewsWithIds.put(io.intercom.android.R.id.divider, 4);
    }

    public BasketballTableBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 5, null, sViewsWithIds));
    }

    private BasketballTableBinding(View view, DataBindingComponent component, Object[] bindings) {
        // The array holds five views: 0 is the root card, 1 the title text, 2 the list, 3 the
        // header and 4 the divider.
        super(component, view, 0, (View) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[1]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.tableList = (RecyclerView) bindings[2];
        this.tableList.setTag(null);
        ((TextView) this.tertiaryView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    public final void setEntries(ItemBinding<BasketballTableEntry> itemBinding) {
        this.data = itemBinding;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.m(53);
        this.z();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        // Variable id 243 carries the table and sets bit 1. Id 53 is routed through setEntries, so
        // both entry paths set the same bit 2. Any other id returns false to report it as
        // unhandled.
        if (243 == variableId) {
            this.quaternaryView = (BasketballTable) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.m(243);
            this.z();
        } else {
            if (53 != variableId) {
                return false;
            }
            this.setEntries((ItemBinding) variable);
        }
        return true;
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BasketballTable table = (BasketballTable) this.quaternaryView;
        ItemBinding itemBinding = (ItemBinding) this.data;
        // Mask 5 joins the table bit 1 with the full-rebind bit 4. A null table still reaches the
        // views, as null entries and a null name.
        long tableFlags = 5L & dirtyFlags;
        List<BasketballTableEntry> entries;
        String tournamentName;
        if (tableFlags != 0L && table != null) {
            entries = table.getEntries();
            tournamentName = table.getTournamentName();
        } else {
            entries = null;
            tournamentName = null;
        }
        // Mask 6 is the item-binding bit 2 plus the full-rebind bit 4, so the row binding is
        // reapplied on the first bind or after setEntries.
        if ((6L & dirtyFlags) != 0L) {
            BindingAdapters.setItemBinding(this.tableList, itemBinding);
        }
        // This runs only on a full rebind, since no variable affects the setting.
        if ((dirtyFlags & 4L) != 0L) {
            this.tableList.setHasFixedSize(false);
        }
        if (tableFlags != 0L) {
            BindingAdapters.setItems(this.tableList, entries);
            TextAdapters.setText((TextView) this.tertiaryView, tournamentName);
        }
    }
}
