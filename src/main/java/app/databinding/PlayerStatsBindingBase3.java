/*
 * Holds the clean-sheet page's four text views, passed in by a concrete subclass, and the
 * PlayerStats its setPlayerStats fills. Nothing is observed, so the texts change only when new
 * stats are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;


import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base of the player profile's clean-sheet page (fragment_player_profile_clean_sheet): its value views; the subclass pushes the PlayerStats into them.
 */
public abstract class PlayerStatsBindingBase3 extends ViewDataBinding {

    public final AppCompatTextView tvCleanSheets;
    public final AppCompatTextView tvGoalsPerMatch;
    public final AppCompatTextView tvInsideBox;
    public final AppCompatTextView tvOutsideBox;
    /**
     * Null until setPlayerStats is first called.
     */
    public PlayerStats playerStats;

    public PlayerStatsBindingBase3(Object bindingComponent, View root,
            AppCompatTextView tvCleanSheets,
            AppCompatTextView tvGoalsPerMatch,
            AppCompatTextView tvInsideBox,
            AppCompatTextView tvOutsideBox) {
        // No observed fields are reserved for this page.
        super(root, 0, bindingComponent);
        this.tvCleanSheets = tvCleanSheets;
        this.tvGoalsPerMatch = tvGoalsPerMatch;
        this.tvInsideBox = tvInsideBox;
        this.tvOutsideBox = tvOutsideBox;
    }

    /**
     * Abstract: the subclass decides how each stat becomes text.
     */
    public abstract void setPlayerStats(PlayerStats playerStats);
}
