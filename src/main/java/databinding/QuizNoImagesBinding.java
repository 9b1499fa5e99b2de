package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of fragment_quiz_no_images, a quiz question page (see QuizPageBinding). */
public final class QuizNoImagesBinding extends QuizPageBinding {

    public QuizNoImagesBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
    }
}
