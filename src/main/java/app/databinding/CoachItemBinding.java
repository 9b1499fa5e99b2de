/*
 * Binds one coach row. setVariable takes the coach (27), an index (92) and a position (197), and
 * executeBindings hands the coach to the included coach layout and passes setVisibility true for
 * the header only at position 0. dirtyFlags bits are 1 for the coach, 4 for the position and 8 for
 * a full refresh; they are set under the object's monitor and cleared in one step when bindings
 * run. x always returns false, and the index is stored without marking a bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Coach;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CoachItemBinding extends AbstractMessageBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 8.
     */
    public long dirtyFlags = -1;
    public final CoachBinding coachInclude;
    public final View headerView;

    static {
        String[] layouts = {"item_coach_view"};
        INCLUDES.a(0, new int[]{2}, new int[]{R.layout.item_coach_view}, layouts);
    }

    public CoachItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    /**
     * Slot 0 is the ConstraintLayout root, slot 1 the header view and slot 2 the included coach
     * layout.
     */
    private CoachItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.coachInclude = (CoachBinding) bindings[2];
        setContainedBinding(this.coachInclude);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerView = (View) bindings[1];
        this.headerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.coachInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (27 == variableId) {
            this.coach = (Coach) variable;
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else if (92 == variableId) {
            // Only stored: no bit is set and no rebind is requested, and executeBindings never
            // reads it.
            this.index = (Integer) variable;
        } else {
            if (197 != variableId) {
                return false;
            }
            setPosition((Integer) variable);
        }
        return true;
    }

    /**
     * Also reached from setVariable for id 197; it sets bit 4 and requests a rebind.
     */
    public final void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Coach c = (Coach) this.coach;
        // Reads the position field, not the index field.
        Integer index = (Integer) this.position;
        // Mask 9 means the coach changed or a full refresh; mask 12 means the position changed or
        // a full refresh.
        long dirtyFlagsForCoach = dirtyFlags & 9;
        long dirtyFlagsForPosition = dirtyFlags & 12;
        // safeUnbox turns a null position into 0, so null counts as the first row. Position 0
        // gives true and position 3 gives false.
        boolean z = dirtyFlagsForPosition != 0 && ViewDataBinding.safeUnbox(index) == 0;
        if (dirtyFlagsForCoach != 0) {
            this.coachInclude.setCoach(c);
        }
        if (dirtyFlagsForPosition != 0) {
            BindingAdapters.setVisibility(this.headerView, z, false);
        }
        // Runs after setCoach so the include shows the new coach in this same pass.
        this.coachInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.coachInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches both masks, so the next pass rebinds both the coach and the
            // header.
            this.dirtyFlags = 8;
        }
        this.coachInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
