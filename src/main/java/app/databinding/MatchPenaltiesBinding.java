/*
 * Holds the text view for a match's penalties together with two separate MatchPenalties fields,
 * mPenalties and penalties, which the constructor leaves unset.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties;

public abstract class MatchPenaltiesBinding extends ViewDataBinding {
    public final AppCompatTextView penaltiesText;
    public MatchPenalties mPenalties;
    public MatchPenalties penalties;

    public MatchPenaltiesBinding(Object obj, View view, AppCompatTextView textView) {
        super(view, 0, obj);
        this.penaltiesText = textView;
    }
}
