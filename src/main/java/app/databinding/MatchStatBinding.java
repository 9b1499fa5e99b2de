/*
 * Declares the base binding for a match statistic card that holds a card view and three text
 * views. The subclass setters fill four variables: progress item, stat type, title and the list of
 * values. The getters return the same view instances under the names the layout binding uses, so
 * both routes reach one set of views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import se.velrivik.pitch.model.entities.statssdk.MatchStatProgressItem;
import se.velrivik.pitch.model.entities.statssdk.MatchStatType;

public abstract class MatchStatBinding extends ViewDataBinding {
    public final CardView card;
    public final AppCompatTextView primaryText;
    public MatchStatProgressItem progressItem;
    public final AppCompatTextView secondaryText;
    public MatchStatType statType;
    public String title;
    public final AppCompatTextView valueText;
    public List<Integer> values;

    public MatchStatBinding(Object obj, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, CardView cardView) {
        super(view, 0, obj);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
        this.valueText = appCompatTextView3;
        this.card = cardView;
    }

    public abstract void setProgressItem(MatchStatProgressItem matchStatProgressItem);

    public abstract void setStatType(MatchStatType matchStatType);

    public abstract void setTitle(String str);

    public abstract void setValues(List<Integer> list);

    /** The card's views under the names its layout binding reads them by. */
    public AppCompatTextView getTitleView() {
        return primaryText;
    }

    public AppCompatTextView getHomeValueView() {
        // The second text view serves as the home value view.
        return secondaryText;
    }

    public AppCompatTextView getAwayValueView() {
        // The value text view serves as the away value view.
        return valueText;
    }

    public CardView getCardView() {
        return card;
    }
}
