/*
 * Holds the views of a player-statistics layout and the PlayerStats value bound to them, as an
 * abstract data-binding class whose subclasses supply setStats. The constructor passes the root
 * view and the component up to ViewDataBinding and keeps each child view in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;

public abstract class PlayerStatsBinding3 extends ViewDataBinding {

    public PlayerStats mStats;
    public final AppCompatTextView assistsText;
    public final AppCompatTextView goalsOutsideBoxText;
    /**
     * This field and shotAccuracyText hold circular progress bars, not text views, whatever the
     * second name suggests.
     */
    public final CircularProgressBar ratingView;
    public final AppCompatTextView goalsPerMatchText;
    public final AppCompatTextView headedGoalsText;
    public final AppCompatTextView hitWoodworkText;
    public final AppCompatTextView leftFootGoalsText;
    public final AppCompatTextView offsidesPerMatchText;
    public final AppCompatTextView rightFootGoalsText;
    public final CircularProgressBar shotAccuracyText;
    public final AppCompatTextView shotsText;
    public final AppCompatTextView touchesInOppositionBoxText;

    /**
     * Arguments are stored by position, not by name. For example, formText fills
     * goalsOutsideBoxText, formBar fills ratingView and ratingBar fills shotAccuracyText, so
     * callers must pass the views in exactly this order.
     */
    public PlayerStatsBinding3(Object component, View view, AppCompatTextView assistsText, AppCompatTextView formText, AppCompatTextView goalsText,
                               AppCompatTextView minutesText, AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView positionText,
                               CircularProgressBar formBar, AppCompatTextView ratingText, CircularProgressBar ratingBar, AppCompatTextView recentText,
                               AppCompatTextView teamText) {
        super(view, 0, component);
        this.assistsText = assistsText;
        this.goalsOutsideBoxText = formText;
        this.goalsPerMatchText = goalsText;
        this.headedGoalsText = minutesText;
        this.hitWoodworkText = nameText;
        this.leftFootGoalsText = numberText;
        this.offsidesPerMatchText = positionText;
        this.ratingView = formBar;
        this.rightFootGoalsText = ratingText;
        this.shotAccuracyText = ratingBar;
        this.shotsText = recentText;
        this.touchesInOppositionBoxText = teamText;
    }

    public abstract void setStats(PlayerStats playerStats);
}
