package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import items.SectionHeaderItem;
import se.velrivik.pitch.juarez.R;

/**
 * A row of the team and fixtures lists (item_team_variant, written with this binding): a section's
 * heading shows its title (the row's item, variable 89); the spacer and separator rows that share
 * the layout show nothing.
 */
public final class TeamListRowBinding extends ViewDataBinding {
    private Object item;
    private boolean dirty = true;

    public TeamListRowBinding(View view, DataBindingComponent component) {
        super(component, view, 0);
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != 89) {
            return false;
        }
        item = value;
        invalidateAll();
        return true;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        int title = item instanceof SectionHeaderItem ? ((SectionHeaderItem) item).getTitle() : 0;
        ((TextView) getRoot()).setText(title != 0 ? getRoot().getResources().getString(title) : null);
        // A heading with an action (to all fixtures, tables, the squad) runs it when tapped.
        kotlin.jvm.functions.Function0<kotlin.Unit> action = item instanceof SectionHeaderItem ? ((SectionHeaderItem) item).getAction() : null;
        getRoot().setOnClickListener(action != null ? v -> action.invoke() : null);
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }
}
