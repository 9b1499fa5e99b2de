/*
 * Binds a quiz question and rebuilds its answer buttons on each pass. setVariable stores the
 * question fragment and invalidateAll marks a full rebind; executeBindings then sets the question
 * text, loads the first option image into the optional image view, clears the options container
 * and inflates one button per non-null option. Each button's click sends the question id and that
 * option's id to the fragment's view model.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.databinding.QuizBindingBase;
import app.quiz.QuizQuestionFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.social.QuizOption;
import se.velrivik.pitch.model.entities.social.QuizQuestion;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The quiz question pages without two option images (fragment_quiz_no_images, _one_image,
 * _true_false): the question text, an optional image, and one button per option, which answers
 * the question with that option. Dirty bits: 1 the fragment (variable 62), 2 a full rebind.
 */
public abstract class QuizPageBinding extends QuizBindingBase {

    public final TextView questionText;
    public final ImageView questionImage;
    public final LinearLayout optionsContainer;
    public long dirtyFlags = -1;

    protected QuizPageBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // Four slots: the root, the question text, the options container and the image, which
        // stays null in a layout without that view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null);
        ((View) bindings[0]).setTag(null);
        this.questionText = (TextView) bindings[1];
        this.questionText.setTag(null);
        this.optionsContainer = (LinearLayout) bindings[2];
        this.optionsContainer.setTag(null);
        this.questionImage = (ImageView) bindings[3];
        if (this.questionImage != null) {
            this.questionImage.setTag(null);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (62 != variableId) {
            return false;
        }
        this.fragment = (QuizQuestionFragment) variable;
        synchronized (this) {
            // Bit 1 is ORed in, so a pending full-rebind bit is kept.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Neither the fragment nor a full rebind is pending, so the views are left as they are.
        if ((flags & 3) == 0) {
            return;
        }
        QuizQuestionFragment page = this.fragment;
        QuizQuestion question = page != null ? page.getQuestion() : null;
        List<QuizOption> options = question != null ? question.getOptions() : null;
        BindingAdapters.setText(this.questionText, question != null ? question.getText() : null);
        if (this.questionImage != null) {
            String image = null;
            if (options != null) {
                // Picks the first option that has an image: for options without, without, with,
                // the third one's image is used and the loop stops. If none has one, null is
                // loaded.
                for (QuizOption option : options) {
                    if (option != null && option.getImage() != null) {
                        image = option.getImage();
                        break;
                    }
                }
            }
            BindingAdapters.loadImage(this.questionImage, image, null, null, null, null, null, null);
        }
        // Cleared on every pass so earlier buttons never pile up; a missing page, question or
        // options list leaves it empty.
        this.optionsContainer.removeAllViews();
        if (page == null || question == null || options == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(this.optionsContainer.getContext());
        for (QuizOption option : options) {
            if (option == null) {
                continue;
            }
            // Inflated unattached with the container as parent, so the container supplies its
            // layout parameters and the button is added only once, below.
            MaterialButton button = (MaterialButton) inflater.inflate(R.layout.item_quiz_option_button, this.optionsContainer, false);
            button.setText(option.getText());
            // Ids are copied at bind time; the view model is looked up only when the button is
            // clicked.
            int questionId = question.getId();
            int optionId = option.getId();
            button.setOnClickListener(v -> page.getViewModel().answerQuestion(questionId, optionId));
            this.optionsContainer.addView(button);
        }
    }
}
