/*
 * Drives the table picker row from three inputs given through typed setters: the table LiveData,
 * the click listener and the flag. Each setter marks its own dirty bit and requests a rebind.
 * executeBindings reads and clears the bits, then updates only the parts whose own bit or the
 * full-rebind bit 8 is set. A change in the observed table LiveData sets bit 1 again through
 * onFieldChange, so the name follows the selected table.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.model.entities.team.Table;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of view_table_selector, the tables screen's table picker row: it shows the selected
 * table's name (the table LiveData, observed in slot 0), opens the picker through the click
 * listener, and is disabled while the tables load (the flag). Dirty bits: 1 table data, 2 click
 * listener, 4 flag, 8 full rebind.
 */
public final class ViewTableSelectorBinding extends TableBinding {

    public final LinearLayout selector;
    public final TextView tableName;
    public long dirtyFlags = -1L;

    public ViewTableSelectorBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ViewTableSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.selector = (LinearLayout) bindings[0];
        this.selector.setTag(null);
        this.tableName = (TextView) bindings[1];
        this.tableName.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // The generic variable path accepts nothing; the inputs reach this binding only through
        // the three setters below.
        return false;
    }

    @Override
    public final void setTableData(LiveData<Table> tableData) {
        // Registering before storing moves slot 0's observation to the new LiveData, so its later
        // changes reach onFieldChange.
        updateLiveDataRegistration(0, tableData);
        this.mTableData = tableData;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void setFlag(Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 9 is bit 1 or 8, mask 10 is bit 2 or 8, and mask 12 is bit 4 or 8. For example,
        // setFlag(true) leaves only bit 4 set, so only the enabled state is rewritten.
        if ((dirty & 9) != 0) {
            // A missing LiveData, or one that holds no table yet, gives a null name.
            Table table = mTableData != null ? mTableData.getValue() : null;
            TextViewBindingAdapter.setText(this.tableName, table != null ? table.getDisplayName() : null);
        }
        if ((dirty & 10) != 0) {
            this.selector.setOnClickListener(mClickListener);
        }
        if ((dirty & 12) != 0) {
            // safeUnbox turns a null flag into false, so the row stays enabled until the flag is
            // true.
            BindingAdapters.setEnabled(this.selector, !ViewDataBinding.safeUnbox(mFlag));
        }
    }
}
