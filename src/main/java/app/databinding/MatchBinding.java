/*
 * Abstract binding base with one local-field slot (the 1 passed to ViewDataBinding) that holds a
 * Match and leaves setMatch to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.team.Match;

public abstract class MatchBinding extends ViewDataBinding {
    public Match match;

    public MatchBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 1);
    }

    public abstract void setMatch(Match match);
}
