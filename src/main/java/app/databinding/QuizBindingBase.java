package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.quiz.QuizQuestionFragment;

/**
 * Base of the quiz question page bindings: the page's fragment is their one variable (62), from
 * which they read the question and the shared QuizViewModel.
 */
public abstract class QuizBindingBase extends ViewDataBinding {

    public QuizQuestionFragment fragment;

    protected QuizBindingBase(View root, DataBindingComponent bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
