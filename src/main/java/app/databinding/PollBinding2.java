/*
 * Abstract base binding for a poll row with option and question text views and five variable
 * fields: answer, click action, two ParentPollFilter values and an item click listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickAction2;
import app.listeners.ItemClickListener;
import listeners.ParentPollFilter;
import se.velrivik.pitch.model.entities.social.Poll;

public abstract class PollBinding2 extends ViewDataBinding {
    public final AppCompatTextView optionView;
    public final AppCompatTextView questionView;
    public Poll.PollAnswer answer;
    public ClickAction2 viewModel;
    public ParentPollFilter<Long> votesState;
    /** The filter PollAnswerItemBinding sets (variable 76): whether the row's poll shows its results. */
    public ParentPollFilter<Long> parentPollFilter;
    public ItemClickListener clickHandler;

    /**
     * Passes 4 to the superclass constructor and stores the two text views; none of the variable
     * fields is assigned here.
     */
    public PollBinding2(Object _bindingComponent, View _root, AppCompatTextView optionView, AppCompatTextView questionView) {
        super(_root, 4, _bindingComponent);
        this.optionView = optionView;
        this.questionView = questionView;
    }
}
