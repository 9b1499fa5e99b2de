package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.PlayerStats;

/**
 * Binding base of the player profile's general page (PlayerStatsBinding): its value and title
 * views, in the order the layout binds them; the subclass pushes the PlayerStats into them and
 * hides the assists, cards and goals rows while the page is expanded.
 */
public abstract class PlayerStatsBindingBase extends ViewDataBinding {

    public final AppCompatTextView appearancesValue;
    public final AppCompatTextView assistsTitle;
    public final AppCompatTextView assistsValue;
    public final AppCompatTextView cardsTitle;
    public final AppCompatTextView cardsValue;
    public final AppCompatTextView goalsTitle;
    public final AppCompatTextView goalsValue;
    public final AppCompatTextView minutesPlayedValue;
    public final AppCompatTextView startingElevenValue;
    public PlayerStats stats;
    public Boolean expanded;

    public PlayerStatsBindingBase(Object bindingComponent, View root,
            AppCompatTextView appearancesValue,
            AppCompatTextView assistsTitle,
            AppCompatTextView assistsValue,
            AppCompatTextView cardsTitle,
            AppCompatTextView cardsValue,
            AppCompatTextView goalsTitle,
            AppCompatTextView goalsValue,
            AppCompatTextView minutesPlayedValue,
            AppCompatTextView startingElevenValue) {
        super(root, 0, bindingComponent);
        this.appearancesValue = appearancesValue;
        this.assistsTitle = assistsTitle;
        this.assistsValue = assistsValue;
        this.cardsTitle = cardsTitle;
        this.cardsValue = cardsValue;
        this.goalsTitle = goalsTitle;
        this.goalsValue = goalsValue;
        this.minutesPlayedValue = minutesPlayedValue;
        this.startingElevenValue = startingElevenValue;
    }

    public abstract void setStats(PlayerStats stats);

    public abstract void setExpanded(Boolean expanded);
}
