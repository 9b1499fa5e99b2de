package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_quiz_one_image, a quiz question page (see QuizPageBinding). */
public final class QuizOneImageBinding extends QuizPageBinding {

    public QuizOneImageBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
