/*
 * Holds the saves page's two circular bars and four text views, which a concrete subclass passes
 * in from its layout. It also holds the PlayerStats field that the subclass's setPlayerStats
 * fills. No observed fields are registered, so views change only when new stats are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base of the player profile's saves page (fragment_player_profile_save): its value views, in the order the layout binds them; the subclass pushes the PlayerStats into them.
 */
public abstract class PlayerStatsBindingBase2 extends ViewDataBinding {

    public final CircularProgressBar penaltiesBar;
    public final AppCompatTextView punchesView;
    public final AppCompatTextView savesInsideView;
    public final AppCompatTextView savesOutsideView;
    public final AppCompatTextView savesPerMatchView;
    public final CircularProgressBar shotSaveRateBar;
    /**
     * The last stats handed in; null until setPlayerStats is called.
     */
    public PlayerStats mPlayerStats;

    public PlayerStatsBindingBase2(Object bindingComponent, View root,
            CircularProgressBar penaltiesBar,
            AppCompatTextView punchesView,
            AppCompatTextView savesInsideView,
            AppCompatTextView savesOutsideView,
            AppCompatTextView savesPerMatchView,
            CircularProgressBar shotSaveRateBar) {
        // Zero local fields means nothing is observed, and updates arrive only through
        // setPlayerStats.
        super(root, 0, bindingComponent);
        this.penaltiesBar = penaltiesBar;
        this.punchesView = punchesView;
        this.savesInsideView = savesInsideView;
        this.savesOutsideView = savesOutsideView;
        this.savesPerMatchView = savesPerMatchView;
        this.shotSaveRateBar = shotSaveRateBar;
    }

    /**
     * Abstract: the subclass stores the stats and writes them to the bars and texts.
     */
    public abstract void setPlayerStats(PlayerStats playerStats);
}
