/*
 * Holds the distribution page's five pass-accuracy bars and one passes text view, handed in by a
 * concrete subclass. It also holds the PlayerStats that the subclass's setStats stores. No field
 * is observed, so updates come only from calling setStats.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base of the player profile's distribution page (fragment_player_profile_distribution): its pass bars and count; the subclass pushes the PlayerStats into them.
 */
public abstract class PlayerStatsBindingBase5 extends ViewDataBinding {

    public final CircularProgressBar longPassAccuracyBar;
    public final CircularProgressBar oppositionHalfPassAccuracyBar;
    public final CircularProgressBar ownHalfPassAccuracyBar;
    public final CircularProgressBar passAccuracyBar;
    public final AppCompatTextView passesText;
    public final CircularProgressBar shortPassAccuracyBar;
    /**
     * The stats last passed to setStats; null until the first call.
     */
    public PlayerStats stats;

    /**
     * Five bars and one text view, alphabetical by name except that the overall pass bar sits
     * before the passes text.
     */
    public PlayerStatsBindingBase5(Object bindingComponent, View root,
            CircularProgressBar longPassAccuracyBar,
            CircularProgressBar oppositionHalfPassAccuracyBar,
            CircularProgressBar ownHalfPassAccuracyBar,
            CircularProgressBar passAccuracyBar,
            AppCompatTextView passesText,
            CircularProgressBar shortPassAccuracyBar) {
        // No observed fields are reserved.
        super(root, 0, bindingComponent);
        this.longPassAccuracyBar = longPassAccuracyBar;
        this.oppositionHalfPassAccuracyBar = oppositionHalfPassAccuracyBar;
        this.ownHalfPassAccuracyBar = ownHalfPassAccuracyBar;
        this.passAccuracyBar = passAccuracyBar;
        this.passesText = passesText;
        this.shortPassAccuracyBar = shortPassAccuracyBar;
    }

    /**
     * Abstract: the subclass pushes the stats into the bars and text.
     */
    public abstract void setStats(PlayerStats stats);
}
