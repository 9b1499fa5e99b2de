/*
 * Holds the views of a question row (a background, an image and a label) together with the
 * question and the answer and selection listeners, for a concrete binding to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.chat.ChatRouteMarker;
import se.velrivik.pitch.model.entities.response.onboarding.Question;
import se.velrivik.pitch.utils.StringListener;

public abstract class QuestionBinding extends ViewDataBinding {
    public ChatRouteMarker answerListener;
    public final View background;
    public final AppCompatImageView image;
    public Question question;
    public final AppCompatTextView label;
    public StringListener selectionListener;

    public QuestionBinding(Object obj, View view, View view2, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView) {
        // One observable slot is reserved, and the three views are stored as they are passed.
        super(view, 1, obj);
        this.background = view2;
        this.image = appCompatImageView;
        this.label = appCompatTextView;
    }

}
