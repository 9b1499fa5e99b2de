/*
 * Binds a table title TextView to the display name of a Table held in a LiveData. setTable(),
 * reached through E() with variable id 243, hands the LiveData to F() under local id 0 and raises
 * 0x1. x() raises the same 0x1 when that LiveData reports fieldId 0, and u() resets the flags to
 * 0x2. n() clears the bits and writes the current display name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.adapters.TextBindingAdapter;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Table;

public final class TableTitleBinding2 extends TableBinding4 {

    public TableTitleBinding2(View root, androidx.databinding.d_2 bindingComponent) {
        // No view is looked up by id, so null takes the place of a map; the 2 slots hold the root
        // LinearLayout (0) and the title (1).
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 2, null, null));
    }

    private TableTitleBinding2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tableTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.u();
    }

    // dirty flags: 0x1 table LiveData, 0x2 invalidate all
    public long dirtyFlags = -1L;

    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Overwrites pending bits with 0x2, which lies inside the 0x3 mask n() tests.
     */
    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeTable((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTable(LiveData Table, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only id 243 is accepted. The cast to LiveData<Table> is unchecked, so a LiveData of another
     * type gets through here and fails only in n(), when its value is assigned to a Table.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        boolean variableSet = true;
        if (243 == variableId) {
            setTable((LiveData<Table>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * F() receives the new LiveData before the field is stored. A new LiveData uses the same bit
     * 0x1 as a value change, so either one makes n() read the display name again.
     */
    @Override
    public final void setTable(LiveData<Table> Table) {
        F(0, Table);
        this.table = Table;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        m(243);
        super.z();
    }

    /**
     * 0x3 matches any bit; with a null LiveData or a null value, setText receives null.
     */
    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<Table> table = this.table;

        java.lang.String tableDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Table value;
            if (table != null) {
                value = table.getValue();
            } else {
                value = null;
            }
            if (value != null) {
                tableDisplayName = value.getDisplayName();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextBindingAdapter.setText(this.tableTitle, tableDisplayName);
        }
    }
}
