/*
 * Shows or hides its root from the superclass's rankInvalid and keeps no dirty flags. The setters
 * in LeaderboardEmptyBinding only store the value and request a rebind, and each pass recomputes
 * visibility from scratch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

/**
 * layout_s11_leaderboard_empty's binding: the season leaderboards' empty state (a message), which
 * binds no variables.
 */
public final class LayoutS11LeaderboardEmptyBinding extends LeaderboardEmptyBinding {

    public LayoutS11LeaderboardEmptyBinding(View root, DataBindingComponent bindingComponent) {
        // Zero local fields; the views are mapped after the super call because none of them are
        // passed up.
        super(bindingComponent, root, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Here this only requests a rebind, since no flag is kept.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /**
     * With nothing to check, every pass reapplies visibility; a null rankInvalid fails
     * Boolean.TRUE.equals and so hides the root.
     */
    @Override
    protected void executeBindings() {
        // The message shows only while the user's place is invalid.
        getRoot().setVisibility(Boolean.TRUE.equals(rankInvalid) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns false even right after a setter has requested a rebind, because nothing is
        // tracked.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
