/*
 * Fills a quiz result row from a QuizQuestion. The question line and the correct-answer line are
 * built from resource format strings, and the two result icons get opposite visibility values from
 * checkCorrect. setVariable stores the question under id 89 and sets bit 1, and invalidateAll sets
 * bit 2. executeBindings reads and clears both bits under the lock and rebuilds every view when
 * either one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.TextBindings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.social.QuizOption;
import se.velrivik.pitch.model.entities.social.QuizQuestion;
import se.velrivik.pitch.utils.BindingAdapters;

public final class QuizQuestionItemBinding extends ImageBaseBinding {

    /**
     * Bit 1 marks a new question and bit 2 a full rebind; the constructor's -1 is overwritten by
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final AppCompatTextView tv_question;
    public final AppCompatTextView tv_answer;
    public final AppCompatImageView iv_result_incorrect;
    public final AppCompatImageView iv_result_correct;

    public QuizQuestionItemBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        this.mDirtyFlags = -1;
        // Five slots in layout order with the root first; no untagged views are needed, hence the
        // null id map.
        Object[] w = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null);
        ((LinearLayout) w[0]).setTag(null);
        this.tv_question = (AppCompatTextView) w[1];
        this.tv_question.setTag(null);
        this.tv_answer = (AppCompatTextView) w[2];
        this.tv_answer.setTag(null);
        this.iv_result_incorrect = (AppCompatImageView) w[3];
        this.iv_result_incorrect.setTag(null);
        this.iv_result_correct = (AppCompatImageView) w[4];
        this.iv_result_correct.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (89 != i) {
            return false;
        }
        this.quizQuestion = (QuizQuestion) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(89);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuizQuestion quizQuestion = (QuizQuestion) this.quizQuestion;
        long questionDirty = j & 3;
        boolean checkCorrect;
        boolean z;
        String str;
        String str2;
        if (questionDirty != 0) {
            int order;
            QuizOption correctAnswer;
            String text;
            // With no question bound, order is 0, text and answer are null and checkCorrect is
            // false, so true goes to the incorrect icon and false to the correct one.
            if (quizQuestion != null) {
                checkCorrect = quizQuestion.checkCorrect();
                order = quizQuestion.getOrder();
                correctAnswer = quizQuestion.getCorrectAnswer();
                text = quizQuestion.getText();
            } else {
                text = null;
                correctAnswer = null;
                checkCorrect = false;
                order = 0;
            }
            // The two icons always receive opposite values.
            z = !checkCorrect;
            // The resource string receives the order as its first argument and the question text
            // as its second; the string is formatted again on every dirty pass.
            str = String.format(this.tv_question.getResources().getString(R.string.question_text),
                    Integer.valueOf(order), text);
            // A missing answer option still produces a formatted line, with null as its argument.
            String answer = correctAnswer != null ? correctAnswer.getText() : null;
            str2 = String.format(this.tv_answer.getResources().getString(R.string.question_answer), answer);
        } else {
            checkCorrect = false;
            z = false;
            str = null;
            str2 = null;
        }
        // Views change only when bit 1 or 2 was set, so the defaults chosen in the else branch
        // above are never applied.
        if (questionDirty != 0) {
            TextBindings.setText(this.tv_question, str);
            TextBindings.setText(this.tv_answer, str2);
            BindingAdapters.setVisible(this.iv_result_incorrect, z);
            BindingAdapters.setVisible(this.iv_result_correct, checkCorrect);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        return false;
    }
}
