/*
 * Abstract binding that holds the six text views of a goal-event row, exposing each view under two
 * field names, a capitalised one and a lower-case one, which refer to the same object. mEvent and
 * mViewModel are two separate goal-event fields. The constructor fills both sets of names from its
 * six parameters in the same order and passes the root on with zero observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.comments.CommentItem;

public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView FifthTextView;
    public final AppCompatTextView FirstTextView;
    public final AppCompatTextView FourthTextView;
    public final AppCompatTextView SecondTextView;
    public final AppCompatTextView SixthTextView;
    public final AppCompatTextView ThirdTextView;
    /**
     * mEvent is independent of mViewModel; nothing here keeps the two equal.
     */
    public CommentItem.GoalEvent mEvent;

    /** The same six views and the goal, under the names the goal row's binding uses. */
    public final AppCompatTextView firstTextView;
    public final AppCompatTextView secondTextView;
    public final AppCompatTextView thirdTextView;
    public final AppCompatTextView fourthTextView;
    public final AppCompatTextView fifthTextView;
    public final AppCompatTextView sixthTextView;
    /**
     * Assigning this field leaves mEvent unchanged.
     */
    public CommentItem.GoalEvent mViewModel;

    public TextViewsBinding(View _root, AppCompatTextView _firstTextView, AppCompatTextView _secondTextView, AppCompatTextView _thirdTextView, AppCompatTextView _fourthTextView, AppCompatTextView _fifthTextView, AppCompatTextView _sixthTextView, Object _dataBindingComponent) {
        // Zero observed local fields are registered with the base.
        super(_root, 0, _dataBindingComponent);
        this.FirstTextView = _firstTextView;
        this.SecondTextView = _secondTextView;
        this.ThirdTextView = _thirdTextView;
        this.FourthTextView = _fourthTextView;
        this.FifthTextView = _fifthTextView;
        this.SixthTextView = _sixthTextView;
        // The second set is filled from the same parameters, so firstTextView and FirstTextView
        // are the same object, and so on for all six.
        this.firstTextView = _firstTextView;
        this.secondTextView = _secondTextView;
        this.thirdTextView = _thirdTextView;
        this.fourthTextView = _fourthTextView;
        this.fifthTextView = _fifthTextView;
        this.sixthTextView = _sixthTextView;
    }


}
