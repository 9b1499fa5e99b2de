package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings that hold their one variable (an item, a fragment) as an untyped value; each
 * subclass casts it to its own type when it binds or handles a click.
 */
public abstract class ImageBaseBinding extends ViewDataBinding {

    public Object bound;

    /** The variables of QuestionItemBinding (a Question) and QuizQuestionItemBinding (a QuizQuestion). */
    public Object question;
    public Object quizQuestion;

    /** The fragment variable of WebContentBinding (a MatchWebFragment). */
    public Object fragment;

    protected ImageBaseBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    /** A layout whose one view (an empty frame) is the value it holds. */
    protected ImageBaseBinding(Object bindingComponent, View root, View bound) {
        super(root, 0, bindingComponent);
        this.bound = bound;
    }
}
