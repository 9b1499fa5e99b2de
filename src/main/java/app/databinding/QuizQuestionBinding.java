/*
 * Binds a two-choice quiz question to its text, two option images and two option buttons, and
 * routes button clicks back to the hosting fragment's view model. setVariable stores the
 * QuizQuestionFragment and marks it dirty. executeBindings reads the question and its first two
 * options from that fragment and fills the views. Two ClickListener instances, tagged 1 and 2,
 * call handleClick, which answers with the first or second option's id. A shared dirtyFlags word
 * guarded by synchronized (this) records pending changes between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.social.QuizOption;
import se.velrivik.pitch.model.entities.social.QuizQuestion;
import se.velrivik.pitch.utils.BindingAdapters;

import app.listeners.ClickListener;
import app.quiz.QuizQuestionFragment;
import app.quiz.QuizViewModel;

public final class QuizQuestionBinding extends QuizBindingBase implements ClickListener.ClickHandler {

    /**
     * Slot 2 of the mapped views; it shows the first option's image.
     */
    public final AppCompatImageView firstOptionImage;
    public final MaterialButton firstOptionButton;
    /**
     * Created once with tag 1 and attached to the first option button on a full rebind. Its clicks
     * reach handleClick with option 1.
     */
    public final ClickListener firstOptionClickListener;
    public final AppCompatTextView questionText;
    public final MaterialButton secondOptionButton;
    public final AppCompatImageView secondOptionImage;
    public final ClickListener secondOptionClickListener;
    /**
     * Bit 1 means the fragment variable changed and bit 2 means a full rebind was requested.
     */
    public long dirtyFlags;

    public QuizQuestionBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        this.dirtyFlags = -1;
        // Six tagged views in slots 0–5 with no extra id map. Slot 0 is the scroll-view root, and
        // the others become the fields assigned below.
        Object[] ViewDataBindingUtil = ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        ((NestedScrollView) ViewDataBindingUtil[0]).setTag(null);
        this.questionText = (AppCompatTextView) ViewDataBindingUtil[1];
        this.questionText.setTag(null);
        this.firstOptionImage = (AppCompatImageView) ViewDataBindingUtil[2];
        this.firstOptionImage.setTag(null);
        this.firstOptionButton = (MaterialButton) ViewDataBindingUtil[3];
        this.firstOptionButton.setTag(null);
        this.secondOptionButton = (MaterialButton) ViewDataBindingUtil[4];
        this.secondOptionButton.setTag(null);
        this.secondOptionImage = (AppCompatImageView) ViewDataBindingUtil[5];
        this.secondOptionImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The listener tags 1 and 2 are the values handleClick switches on, so they must stay in
        // step with its branches.
        this.firstOptionClickListener = new ClickListener(this, 1);
        this.secondOptionClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean x(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 62 (the fragment) is accepted; other ids are declined with false.
        if (62 != variableId) {
            return false;
        }
        this.fragment = (QuizQuestionFragment) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final void handleClick(int option, View option2) {
        if (option == 1) {
            QuizQuestionFragment fragment = this.fragment;
            if (fragment != null) {
                // Each step stops quietly on a null fragment, question, option list or option.
                QuizViewModel viewModel = fragment.getViewModel();
                QuizQuestion question = fragment.getQuestion();
                if (question != null) {
                    int id = question.getId();
                    List<QuizOption> options = question.getOptions();
                    if (options != null) {
                        QuizOption option3 = options.get(0);
                        if (option3 != null) {
                            // Sends the question id together with the chosen option's id to the
                            // view model.
                            viewModel.answerQuestion(id, option3.getId());
                        }
                    }
                }
            }
        } else if (option == 2) {
            QuizQuestionFragment fragment2 = this.fragment;
            if (fragment2 != null) {
                QuizViewModel viewModel2 = fragment2.getViewModel();
                QuizQuestion question2 = fragment2.getQuestion();
                if (question2 != null) {
                    int id2 = question2.getId();
                    List<QuizOption> options2 = question2.getOptions();
                    if (options2 != null) {
                        QuizOption option4 = options2.get(1);
                        if (option4 != null) {
                            viewModel2.answerQuestion(id2, option4.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        String str = null;
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under lock, so a concurrent setVariable is kept for the next pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuizQuestionFragment Fragment = this.fragment;
        String secondOptionTextString = null;
        String questionTextValue = null;
        String firstOptionTextandroidtextString = null;
        String secondOptionImageanimatedImageString = null;
        String firstOptionImagesrcString = null;
        String str2;
        if ((dirtyFlags & 3) != 0) {
            QuizQuestion question;
            if (Fragment != null) {
                question = Fragment.getQuestion();
            } else {
                question = null;
            }
            // A null fragment or question leaves every string null, so the views are cleared
            // instead of keeping stale content.
            String str3 = question != null ? question.getText() : null;
            List<QuizOption> options = question != null ? question.getOptions() : null;
            // Each index is read only when options holds that many entries; a missing option is
            // treated as null.
            QuizOption quizOption = options != null && options.size() > 0 ? options.get(0) : null;
            QuizOption quizOption2 = options != null && options.size() > 1 ? options.get(1) : null;
            if (quizOption != null) {
                firstOptionImagesrcString = quizOption.getImage();
                firstOptionTextandroidtextString = quizOption.getText();
            }
            if (quizOption2 != null) {
                questionTextValue = quizOption2.getImage();
                str2 = quizOption2.getText();
            } else {
                str2 = null;
            }
            // Reassigns the locals. Afterwards firstOptionTextandroidtextString holds the first
            // option's image, secondOptionTextString the first option's text,
            // secondOptionImageanimatedImageString the second option's image, and
            // questionTextValue the second option's text.
            String str4 = firstOptionTextandroidtextString;
            firstOptionTextandroidtextString = firstOptionImagesrcString;
            str = str3;
            secondOptionTextString = str4;
            secondOptionImageanimatedImageString = questionTextValue;
            questionTextValue = str2;
        }
        if ((dirtyFlags & 3) != 0) {
            app.adapters.BindingAdapters.setText(this.questionText, str);
            // Passes only the image source; every other loadImage argument is null.
            BindingAdapters.loadImage(this.firstOptionImage, firstOptionTextandroidtextString, null, null, null, null, null, null);
            // The first button's label comes from secondOptionTextString, which holds the first
            // option's text after the swap above.
            app.adapters.BindingAdapters.setText(this.firstOptionButton, secondOptionTextString);
            app.adapters.BindingAdapters.setText(this.secondOptionButton, questionTextValue);
            BindingAdapters.loadImage(this.secondOptionImage, secondOptionImageanimatedImageString, null, null, null, null, null, null);
        }
        // The listeners are final fields that never change, so they are attached only on a full
        // invalidate (bit 2), not each time the fragment changes.
        if ((dirtyFlags & 2) != 0) {
            this.firstOptionButton.setOnClickListener(this.firstOptionClickListener);
            this.secondOptionButton.setOnClickListener(this.secondOptionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and replaces the constructor's -1, so the first pass binds text and
            // images and attaches the listeners.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
