/*
 * Holds the defence page's three circular bars and five text views, handed in by a concrete
 * subclass in constructor order. It also holds the PlayerStats that the subclass's setStats stores
 * and writes into them. No field is observed, so the views change only when setStats is called
 * again.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base of the player profile's defence page (fragment_player_profile_defence): its value views and bars; the subclass pushes the PlayerStats into them.
 */
public abstract class PlayerStatsBindingBase4 extends ViewDataBinding {

    public final CircularProgressBar aerialDuelProgress;
    public final CircularProgressBar groundDuelProgress;
    public final AppCompatTextView interceptionsText;
    public final AppCompatTextView lastManText;
    public final CircularProgressBar tackleSuccessProgress;
    public final AppCompatTextView tacklesPerMatchText;
    public final AppCompatTextView clearancesText;
    public final AppCompatTextView foulsConcededText;
    /**
     * The stats last passed to setStats; null before the first call.
     */
    public PlayerStats playerStats;

    /**
     * The bars and texts are interleaved in the parameter list, so a subclass must pass them in
     * exactly this order.
     */
    public PlayerStatsBindingBase4(Object bindingComponent, View root,
            CircularProgressBar aerialDuelProgress,
            CircularProgressBar groundDuelProgress,
            AppCompatTextView interceptionsText,
            AppCompatTextView lastManText,
            CircularProgressBar tackleSuccessProgress,
            AppCompatTextView tacklesPerMatchText,
            AppCompatTextView clearancesText,
            AppCompatTextView foulsConcededText) {
        // Zero observed fields: the binding does not watch the stats for changes.
        super(root, 0, bindingComponent);
        this.aerialDuelProgress = aerialDuelProgress;
        this.groundDuelProgress = groundDuelProgress;
        this.interceptionsText = interceptionsText;
        this.lastManText = lastManText;
        this.tackleSuccessProgress = tackleSuccessProgress;
        this.tacklesPerMatchText = tacklesPerMatchText;
        this.clearancesText = clearancesText;
        this.foulsConcededText = foulsConcededText;
    }

    /**
     * Abstract: the subclass stores the stats and pushes them into the bars and texts.
     */
    public abstract void setStats(PlayerStats stats);
}
