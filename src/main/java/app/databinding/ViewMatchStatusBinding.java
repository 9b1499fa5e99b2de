/*
 * Fills one text view from a Match. setMatch stores it and sets bit 2, a change of its observed
 * matchTime LiveData sets bit 1, and invalidateAll sets bit 4. executeBindings, run after any of
 * these, re-registers the matchTime LiveData in slot 0 and picks the text: the current minutes
 * while the match is live and a matchTime exists, else the match's display score.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.Match;

/**
 * The match's status in the match screen's header (view_match_status): the minutes played while the
 * match is live (its matchTime, observed), else its score, or its kick-off time before it starts.
 * Dirty bits: 1 the minutes played, 2 the match, 4 full rebind.
 */
public final class ViewMatchStatusBinding extends MatchBinding {

    public final AppCompatTextView statusText;
    public long dirtyFlags = -1L;

    public ViewMatchStatusBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ViewMatchStatusBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, bindingComponent);
        this.statusText = (AppCompatTextView) bindings[0];
        this.statusText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setMatch(Match match) {
        this.match = match;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 112 is the id that setVariable routes to setMatch, so property listeners hear of the new
        // match.
        notifyPropertyChanged(112);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (112 == variableId) {
            setMatch((Match) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        // Only slot 0, the matchTime LiveData, is registered, and only its change with field id 0
        // marks the minutes dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Match match = this.match;
        String text = null;
        if ((dirtyFlags & 7L) != 0) {
            LiveData<String> minutes = match != null ? match.getMatchTime() : null;
            // With no match the LiveData is null, which drops slot 0's earlier observation;
            // otherwise the new match's matchTime is observed in its place.
            updateLiveDataRegistration(0, minutes);
            if (match != null) {
                // A live match whose matchTime is null still shows the score; with no match at all
                // the text is set to null.
                text = match.isLive() && minutes != null ? minutes.getValue()
                        : match.getDisplayScore(this.statusText.getContext());
            }
            this.statusText.setText(text);
        }
    }
}
