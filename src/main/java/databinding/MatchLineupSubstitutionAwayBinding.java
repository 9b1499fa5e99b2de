/*
 * Binds one SubstitutionModel into a substitution row's photo and two text views. setVariable
 * stores the model and sets bit 0 of dirtyFlags, invalidateAll sets bit 1, and both ask for a
 * rebind. executeBindings takes and clears the flags, reads the model's image url, player name and
 * description, and pushes them into the views. The placeholder background is set only on the full
 * pass. dirtyFlags is shared between the setters and the binding pass, so each access to it holds
 * the lock.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.SubstitutionItemBinding;

import app.adapters.TextViewBindings;
import app.resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.match.SubstitutionModel;
import se.velrivik.pitch.ui.custom.RoundedImageView;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The away-side substitution row of the match lineups (item_match_lineup_substitution_away), the
 * row both lineups lists build: one SubstitutionModel on a photo and two text views, bound under
 * the home list's variable id (69) or the away list's (11).
 */
public final class MatchLineupSubstitutionAwayBinding extends SubstitutionItemBinding {

    // Bit 0: substitution changed, bit 1: initial binding pass.
    public long dirtyFlags = -1L;

    public MatchLineupSubstitutionAwayBinding(
            final View view, final DataBindingComponent bindingComponent) {
        // mapBindings collects four views (the root and three children) in an array. Index 1 is
        // the photo, and indexes 3 and 2 are passed on as the two text views.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private MatchLineupSubstitutionAwayBinding(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view,
                 (RoundedImageView) bindings[1]
                 , (AppCompatTextView) bindings[3]
                 , (AppCompatTextView) bindings[2]
                 );
        // The layout's binding tags are only needed to find the views, so they are cleared once
        // the views are mapped.
        this.photoView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.timeView.setTag(null);
        // Registering the binding on the root lets the root's binding be looked up later.
        view.setTag(R.id.dataBinding, this);
        // The first pass must run in full, so it sets the placeholder and clears any layout text.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment drops bit 0, but the 0x3 mask in executeBindings reads the
                // model anyway.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Both lists' variable ids feed the same field; any other id is refused with false.
        if (69 == variableId || 11 == variableId) {
            
                this.substitution = (SubstitutionModel) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(variableId);
            super.requestRebind();
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        // The row observes no fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a setVariable during this
        // pass marks the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String substitutionImageUrl = null;
        String substitutionPlayerName = null;
        String substitutionDescription = null;
        SubstitutionModel substitution = this.substitution;

        if ((dirtyFlags & 0x3L) != 0) {
                        // A null model leaves all three values null, so the views are emptied. For
                        // example, the constructor's pass has flags 2, no model, and ends with an
                        // empty photo over the placeholder.
                        if (substitution != null) {
                        substitutionImageUrl = substitution.getImageUrl();
                        substitutionPlayerName = substitution.getPlayerName();
                        substitutionDescription = substitution.getDescription();
                    }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                RoundedImageView photoView = this.photoView;
                photoView.setBackground(DrawableUtils.getDrawable(photoView.getContext(), R.drawable.ic_placeholder_president));
            }
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapters.loadImage(this.photoView, substitutionImageUrl, null, null);
                TextViewBindings.setText(this.nameView, substitutionPlayerName);
                TextViewBindings.setText(this.timeView, substitutionDescription);
            }
    }
}
