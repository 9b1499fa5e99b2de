/*
 * Declares the base binding for an onboarding answer row, holding the answer and the answer-list
 * fragment as variables, with no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding2.AnswerListFragment;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;

public abstract class OnboardingAnswerBinding extends ViewDataBinding {
    public AnswerListFragment viewModel;
    public Answer answer;

    public OnboardingAnswerBinding(View view, Object obj) {
        super(view, 0, obj);
    }
}
