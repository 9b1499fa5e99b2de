/*
 * Binds the heading text, the home and away substitution lists and the section's visibility, using
 * fields and views declared in MatchSubstitutionsBinding. Each typed setter stores its value and
 * calls changed, which raises that setter's bit, notifies the paired variable id and requests a
 * rebind. executeBindings takes and clears the bits under the lock and runs only the branches
 * whose mask, the setter's bit combined with the full-rebind bit 0x40, matches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.match.SubstitutionModel;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * One substitutes section of the lineups page (layout_match_lineups_substitutions): its heading and
 * the home and away lists, each with its row binding; the section shows only while isLive (it has
 * substitutes). Dirty bits: 1 title, 2 home rows, 4 away rows, 8 home list, 0x10 away list,
 * 0x20 isLive, 0x40 full rebind.
 */
public final class LayoutMatchLineupsSubstitutionsBinding extends MatchSubstitutionsBinding {

    public long dirtyFlags = -1L;

    public LayoutMatchLineupsSubstitutionsBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 the root ConstraintLayout, 1 the heading, 2 the home list, 3 the away
        // list; the superclass takes them as home, away, heading.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private LayoutMatchLineupsSubstitutionsBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.headerLabel.setTag(null);
        this.homeList.setTag(null);
        this.awayList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets 0x40, which is in every mask, so the first pass applies all six values.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Shared by all six setters: the bit chooses which executeBindings branch runs, and the id is
     * passed to notifyPropertyChanged for anyone observing this binding.
     */
    private void changed(long flag, int variableId) {
        synchronized (this) {
            dirtyFlags |= flag;
        }
        notifyPropertyChanged(variableId);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        changed(0x1L, 229);
    }

    @Override
    public void setHomeClickListener(@Nullable ItemBinding homeClickListener) {
        this.homeClickListener = homeClickListener;
        changed(0x2L, 90);
    }

    @Override
    public void setAwayClickListener(@Nullable ItemBinding awayClickListener) {
        this.awayClickListener = awayClickListener;
        changed(0x4L, 14);
    }

    @Override
    public void setSubstitutionsHome(@Nullable List<SubstitutionModel> substitutionsHome) {
        this.substitutionsHome = substitutionsHome;
        changed(0x8L, 208);
    }

    @Override
    public void setSubstitutionsAway(@Nullable List<SubstitutionModel> substitutionsAway) {
        this.substitutionsAway = substitutionsAway;
        changed(0x10L, 207);
    }

    @Override
    public void setLive(@Nullable Boolean isLive) {
        this.isLive = isLive;
        changed(0x20L, 101);
    }

    /**
     * Returns false for every id, so values reach this binding only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; a setter running during the pass raises its bit
            // again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // For example, after setSubstitutionsHome alone the flags are 0x08: 0x08 & 0x48 is
        // non-zero, so the home items are set, and the other five masks give 0.
        if ((dirtyFlags & 0x41L) != 0) {
            this.headerLabel.setText(this.title);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Row binding and items use separate bits, so replacing a list does not reapply its
            // row binding, and the reverse also holds.
            BindingAdapters.setItemBinding(this.homeList, this.homeClickListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            BindingAdapters.setItemBinding(this.awayList, this.awayClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            BindingAdapters.setItems(this.homeList, this.substitutionsHome);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            BindingAdapters.setItems(this.awayList, this.substitutionsAway);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // safeUnbox turns a null isLive into false, so an unset flag reaches setVisibleOrGone
            // as false.
            BindingAdapters.setVisibleOrGone(this.getRoot(), ViewDataBinding.safeUnbox(this.isLive));
        }
    }
}
