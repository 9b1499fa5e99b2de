/*
 * Abstract binding exposing one edit text and an answer-input fragment variable; super receives 2
 * as its count of observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.onboarding2.AnswerInputFragment;

public abstract class InputBinding extends ViewDataBinding {

    public final AppCompatEditText nameInput;
    public AnswerInputFragment viewModel;

    public InputBinding(Object bindingComponent, View view,
            AppCompatEditText nameInput) {
        super(view, 2, bindingComponent);
        this.nameInput = nameInput;
    }

}
