package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base for a player stats layout. It holds the views, and subclasses supply setStats to
 * push a PlayerStats into them.
 */
public abstract class PlayerStatsBinding3 extends ViewDataBinding {

    public PlayerStats stats;
    public final AppCompatTextView assistsText;
    public final AppCompatTextView formText;
    public final CircularProgressBar formBar;
    public final AppCompatTextView goalsText;
    public final AppCompatTextView minutesText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView numberText;
    public final AppCompatTextView positionText;
    public final AppCompatTextView ratingText;
    public final CircularProgressBar ratingBar;
    public final AppCompatTextView recentText;
    public final AppCompatTextView teamText;

    /**
     * The parameter order differs from the field order: formBar comes after positionText and
     * before ratingText. Callers must follow this parameter order.
     */
    public PlayerStatsBinding3(Object component, View view, AppCompatTextView assistsText, AppCompatTextView formText, AppCompatTextView goalsText,
                               AppCompatTextView minutesText, AppCompatTextView nameText, AppCompatTextView numberText, AppCompatTextView positionText,
                               CircularProgressBar formBar, AppCompatTextView ratingText, CircularProgressBar ratingBar, AppCompatTextView recentText,
                               AppCompatTextView teamText) {
        super(view, 0, component);
        this.assistsText = assistsText;
        this.formText = formText;
        this.goalsText = goalsText;
        this.minutesText = minutesText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.positionText = positionText;
        this.formBar = formBar;
        this.ratingText = ratingText;
        this.ratingBar = ratingBar;
        this.recentText = recentText;
        this.teamText = teamText;
    }

    public abstract void setStats(PlayerStats playerStats);
}
