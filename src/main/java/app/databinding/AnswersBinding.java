/*
 * Keeps the answers list view and the owning fragment variable. The constructor stores the list
 * and declares no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.onboarding2.WelcomeAnswersFragment;

/**
 * The onboarding welcome answers: one list, filled from the fragment's answers.
 */
public abstract class AnswersBinding extends ViewDataBinding {

    public final RecyclerView answersList;

    public WelcomeAnswersFragment fragment;

    public AnswersBinding(Object bindingComponent, View root, RecyclerView answersList) {
        super(root, 0, bindingComponent);
        this.answersList = answersList;
    }
}
