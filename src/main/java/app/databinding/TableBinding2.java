/*
 * Declares the abstract binding for a table layout: it keeps the container, the divider and an
 * included header binding as final fields, plus table LiveData, entry callbacks and a rating whose
 * setters are left to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import itembinding.ItemBinding;
import se.velrivik.pitch.model.entities.team.Table;
import se.velrivik.pitch.model.entities.team.TableEntry;

public abstract class TableBinding2 extends ViewDataBinding {
    public final LinearLayout container;
    public final View divider;
    /**
     * The header is a nested TableBinding4 passed in by the constructor, not a plain view.
     */
    public final TableBinding4 headerBinding;
    public LiveData<Table> table;
    public app.binding.ItemBindingCallbacks tableEntries;
    public Float rating;

    public abstract void setRating(Float rating);

    public abstract void setEntries(app.binding.ItemBindingCallbacks entries);

    public abstract void setTable(LiveData<Table> table);

    public TableBinding2(Object _bindingComponent, View _root, LinearLayout container2, View divider2, TableBinding4 bind) {
        super(_root, 2, _bindingComponent);
        this.container = container2;
        this.divider = divider2;
        this.headerBinding = bind;
    }
}
