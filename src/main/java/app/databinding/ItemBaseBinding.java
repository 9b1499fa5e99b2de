/*
 * Abstract binding base holding six text views of a match event row, split into home and away
 * minutes and names plus yellow and red card texts, and a public eventItem model field that
 * subclasses bind from.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public CommentItem.MatchEventModel eventItem;
    public final AppCompatTextView homeMinutesText;
    public final AppCompatTextView homeNameText;
    public final AppCompatTextView awayMinutesText;
    public final AppCompatTextView awayNameText;
    public final AppCompatTextView yellowCardIcon;
    public final AppCompatTextView redCardIcon;

    public ItemBaseBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, Object obj) {
        // Arguments are stored in order, so a subclass must pass the views as home minutes, home
        // name, away minutes, away name, yellow, then red.
        super(view, 0, obj);
        this.homeMinutesText = appCompatTextView;
        this.homeNameText = appCompatTextView2;
        this.awayMinutesText = appCompatTextView3;
        this.awayNameText = appCompatTextView4;
        this.yellowCardIcon = appCompatTextView5;
        this.redCardIcon = appCompatTextView6;
    }
}
