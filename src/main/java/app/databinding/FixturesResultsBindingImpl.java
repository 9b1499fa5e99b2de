/*
 * Hands the fixtures screen's adapter to the list and pushes the view model's rows into it on each
 * pass. A setVariable or a change in the observed rows sets a dirty bit, and executeBindings
 * clears the bits and rebinds. The rows LiveData is registered again on every pass, so the model
 * of the current fragment is the one observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding.BindingAdapter;
import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment;

/**
 * The binding of fragment_fixtures_results: the loading card, the list and the toolbar. The
 * fragment is its variable (62): the list gets the fragment's adapter and shows its model's rows
 * (observed as local field 0).
 */
public final class FixturesResultsBindingImpl extends FixturesResultsBinding {

    /**
     * Bit 1 means the rows LiveData changed and bit 2 that the fragment was set; invalidateAll
     * sets both, as 3.
     */
    public long dirtyFlags = -1L;

    public FixturesResultsBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private FixturesResultsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (RecyclerView) bindings[2], (Toolbar) bindings[3]);
        this.cardView.setTag(null);
        this.fixturesList.setTag(null);
        this.toolbar.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 == variableId) {
            this.fragment = (FixturesResultsFragment) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the rows, is observed; its change sets bit 1 alone, so the next pass
        // leaves the adapter as it is.
        if (localFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        FixturesResultsFragment fragment = this.fragment;
        LiveData<? extends java.util.List<?>> rows = fragment != null ? fragment.getViewModel().getFixtureItems() : null;
        updateLiveDataRegistration(0, rows);
        // The adapter is replaced only after the fragment was set and only when the list holds a
        // different one; for example, a rows change (flags 1) goes straight to submitting the
        // items.
        if ((flags & 2) != 0 && fragment != null && fixturesList.getAdapter() != fragment.getFixturesAdapter()) {
            fixturesList.setAdapter(fragment.getFixturesAdapter());
        }
        java.util.List<?> items = rows != null ? rows.getValue() : null;
        // With no fragment, no rows value, or an adapter that is not a BindingAdapter, nothing is
        // submitted; otherwise the rows are first copied into a new list.
        if (items != null && fixturesList.getAdapter() instanceof BindingAdapter) {
            ((BindingAdapter) fixturesList.getAdapter()).submitList(new java.util.ArrayList<Object>(items));
        }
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
            dirtyFlags = 3;
        }
        requestRebind();
    }
}
