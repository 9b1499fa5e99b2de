/*
 * Passes the layout's formation picker, field, players list and submit button to the base
 * constructor with no observed fields, and keeps no binding state of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;

/**
 * fragment_starting_11's binding: the formation picker, the field, the players list and the submit button (Starting11Fragment casts it
 * to databinding.FragmentStarting11Binding). It binds no variables; the fragment sets the views up.
 */
public class FragmentStarting11Binding extends databinding.FragmentStarting11Binding {

    /**
     * Slots 1 to 4 are the views with ids that the constructor casts; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.formation_picker, 1);
        sViewsWithIds.put(R.id.field_view, 2);
        sViewsWithIds.put(R.id.players_list, 3);
        sViewsWithIds.put(R.id.submit_lineup, 4);
    }

    public FragmentStarting11Binding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentStarting11Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (NumberPicker) bindings[1], (Starting11FieldView) bindings[2],
            (androidx.recyclerview.widget.RecyclerView) bindings[3], (android.widget.Button) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id, so any attempt to set a variable on this layout is reported
        // as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no dirty state is kept.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Only queues a rebind; the queued pass reaches the empty executeBindings, so no view
        // changes.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
