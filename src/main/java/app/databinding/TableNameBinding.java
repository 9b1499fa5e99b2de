/*
 * Shows the display name of a table held in LiveData in a title text view. setTable stores the
 * LiveData, registers it under local id 0 and sets bit 1. x() sets the same bit when that LiveData
 * reports field 0, and u() sets bit 2 for the initial bind. On either bit, n() reads the current
 * value and writes its name, or null when the LiveData or its value is missing.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;

import app.adapters.TextViewAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Table;

public final class TableNameBinding extends TableBinding4 {
    public long mDirtyFlags = -1;

    public TableNameBinding(View root, d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 2, null, null));
    }

    private TableNameBinding(View root, d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.tableTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
        // Only variable id 243 is accepted; any other id returns false and changes nothing.
        if (243 != variableId) {
            return false;
        }
        setTable((LiveData) variable);
        return true;
    }

    @Override
    public final void setTable(LiveData<Table> tableData) {
        // Registered with id 0, which is the id x() handles as the table case.
        F(0, tableData);
        this.table = tableData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        m(243);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                LiveData tableData = (LiveData) object;
                // Only field id 0 marks the binding dirty; any other field id returns false.
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Table> tableData = this.table;
        String displayName = null;
        // Mask 3 matches either bit. For example, a new table value sets bit 1, so the name is
        // read again from getValue() instead of being reused.
        if ((dirtyFlags & 3) != 0) {
            Table table = tableData != null ? tableData.getValue() : null;
            if (table != null) {
                displayName = table.getDisplayName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewAdapters.setText(this.tableTitle, displayName);
        }
    }
}
