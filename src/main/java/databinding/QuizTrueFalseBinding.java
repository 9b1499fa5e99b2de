package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_quiz_true_false, a quiz question page (see QuizPageBinding). */
public final class QuizTrueFalseBinding extends QuizPageBinding {

    public QuizTrueFalseBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
