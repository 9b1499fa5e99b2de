/*
 * Binds a league table: a RecyclerView of table entries, an included header binding and a
 * container that shows a rating. The inputs are the rating, the row binding callbacks and a
 * LiveData of the table, which setTable observes in local slot 0. executeBindings reads the
 * table's entries for the list and passes the same LiveData on to the header, so the header and
 * the rows follow one table. The header is a child binding: this binding forwards its lifecycle
 * owner, its invalidation and the pending-binding check to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import itembinding.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Table;
import se.velrivik.pitch.model.entities.team.TableEntry;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TableBinding3 extends TableBinding2  {

    /**
     * Four binding slots, matching the count given to mapBindings; the divider id maps to index 3,
     * which the constructor reads as a plain View.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
            String[] view_names = new String[]{"item_table_header"};
            includedLayouts.a(0, new int[]{2}, new int[]{R.layout.item_table_header}, view_names);
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(io.intercom.android.R.id.divider, 3);
            }
    
    // Bit 0: table, bit 1: header, bit 2: rating, bit 3: entries, bit 4: initial binding pass.
    public long dirtyFlags = -1;
    public final RecyclerView tableList;

    public TableBinding3(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4,
                includedLayouts, sViewsWithIds));
    }

    private TableBinding3(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view
,
                 (LinearLayout) bindings[0]
                 , (View) bindings[3]
                 , (TableBinding4) bindings[2]
                 );
        this.container.setTag(null);
        this.tableList = (RecyclerView) bindings[1];
        this.tableList.setTag(null);
        ViewDataBinding header = headerBinding;
        if (header != null) {
            // Links the header back to this binding as its containing binding.
            header.mContainingBinding = this;
        }
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
            // Forwarded so that the header binding uses the same lifecycle owner as this one.
            headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x10L;
        }
            // The header is invalidated too, so the first pass rebinds it as well as this layout.
            headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for the whole table.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            
                this.setRating((Float) variable);
        }
        else if (243 == variableId) {
            
                // A list row hands the table itself (the team screen's table row), the tables screen its LiveData.
                this.setTable(variable instanceof Table ? new androidx.lifecycle.MutableLiveData<>((Table) variable) : (LiveData<Table>) variable);
        }
        else if (53 == variableId) {
            
                // This id carries the row binding callbacks, not the entry list; the list itself
                // comes from the table.
                this.setEntries((app.binding.ItemBindingCallbacks) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public boolean onChangeHeader(final int fieldId) {
        // Only field id 0 marks the header dirty; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    
    @Override
    public void setRating(final Float Rating) {
        this.rating = Rating;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setEntries(final app.binding.ItemBindingCallbacks TableEntries) {
        this.tableEntries = TableEntries;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    public void setTable(final LiveData<Table> Table) {
        // The LiveData is registered in slot 0, so its later changes reach x, which sets bit 0. A
        // plain Table from setVariable is wrapped in a new LiveData on every call, so each such
        // call replaces the registration.
        updateLiveDataRegistration(0, Table);
        this.table = Table;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Float Rating = this.rating;
        LiveData<Table> tableData = this.table;
        app.binding.ItemBindingCallbacks TableEntries = this.tableEntries;
        List<TableEntry> TableGetValueEntries = null;

        // 0x11 is table plus initial. Example: when the table LiveData emits, x sets 0x1, and this
        // pass re-reads the entries, resubmits them and hands the LiveData to the header. A null
        // LiveData or a null value leaves the list null.
        if ((dirtyFlags & 0x11L) != 0) {
                        Table tableValue = null;
                        if (tableData != null) {
                        tableValue = tableData.getValue();
                    }
                        if (tableValue != null) {
                        TableGetValueEntries = tableValue.getEntries();
                    }
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // 0x14 is rating plus initial; a null rating is passed on as is.
                BindingAdapters.setRating(this.container, null, null, null, Rating);
            }
        // 0x18 is entries plus initial, so the row binding is reapplied only when the callbacks
        // change or on the first pass.
        if ((dirtyFlags & 0x18L) != 0) {
                BindingAdapters.setItemBinding(this.tableList, TableEntries);
            }
        if ((dirtyFlags & 0x10L) != 0) {
            // Done only on the initial pass.
            this.tableList.setHasFixedSize(false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                BindingAdapters.setItems(this.tableList, TableGetValueEntries);
            // The header is given the LiveData itself rather than its current value.
            headerBinding.setTable(tableData);
        }
            headerBinding.o();
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Slot 1 goes to onChangeHeader and slot 0 is handled inline; any other slot reports no
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TableBinding4 header = (TableBinding4) object;
            return onChangeHeader(fieldId);
        }
        LiveData tableData = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
