/*
 * Abstract base binding that only keeps a CloseQuizDialogFragment in dataSource and passes 0 to
 * the superclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.quiz.CloseQuizDialogFragment;

public abstract class ContentBinding extends ViewDataBinding {
    public CloseQuizDialogFragment dataSource;

    public ContentBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
