package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.events.MatchEvents;

/**
 * Abstract holder for six text views and a goal event. Subclasses pass the views in first-to-sixth
 * order.
 */
public abstract class TextViewsBinding extends ViewDataBinding {
    public final AppCompatTextView FifthTextView;
    public final AppCompatTextView FirstTextView;
    public final AppCompatTextView FourthTextView;
    public final AppCompatTextView SecondTextView;
    public final AppCompatTextView SixthTextView;
    public final AppCompatTextView ThirdTextView;
    public MatchEvents.GoalEvent mEvent;

    public TextViewsBinding(View _root, AppCompatTextView _firstTextView, AppCompatTextView _secondTextView, AppCompatTextView _thirdTextView, AppCompatTextView _fourthTextView, AppCompatTextView _fifthTextView, AppCompatTextView _sixthTextView, Object _dataBindingComponent) {
        // 0 observable fields, so no LiveData is tracked at this level.
        super(_root, 0, _dataBindingComponent);
        this.FirstTextView = _firstTextView;
        this.SecondTextView = _secondTextView;
        this.ThirdTextView = _thirdTextView;
        this.FourthTextView = _fourthTextView;
        this.FifthTextView = _fifthTextView;
        this.SixthTextView = _sixthTextView;
    }


}
