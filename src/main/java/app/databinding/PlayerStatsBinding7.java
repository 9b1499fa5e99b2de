/*
 * Abstract base binding for player card statistics that keeps three text views and a PlayerStats
 * field and leaves setStats to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.PlayerStats;

public abstract class PlayerStatsBinding7 extends ViewDataBinding {
    public final AppCompatTextView cardsPerMatchValue;
    public final AppCompatTextView redCardsValue;
    public final AppCompatTextView yellowCardsValue;
    public PlayerStats mStats;

    /**
     * Parameters map by position: nameView to cardsPerMatchValue, valueView to redCardsValue and
     * rankView to yellowCardsValue.
     */
    public PlayerStatsBinding7(Object _bindingComponent, View _root, AppCompatTextView nameView, AppCompatTextView valueView, AppCompatTextView rankView) {
        super(_root, 0, _bindingComponent);
        this.cardsPerMatchValue = nameView;
        this.redCardsValue = valueView;
        this.yellowCardsValue = rankView;
    }

    public abstract void setStats(PlayerStats stats);
}
