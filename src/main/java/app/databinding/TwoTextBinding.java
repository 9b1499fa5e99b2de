/*
 * Abstract base binding holding two AppCompatTextViews and a badge-state variable over LiveData
 * integers. The subclass passes in both views and supplies the binding logic. The constructor
 * hands 1 to ViewDataBinding along with the root and the component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("all")
public abstract class TwoTextBinding extends ViewDataBinding {
    // variables
    public BindingAdapters.BadgeState<LiveData<Integer>> mitemClickHandler;
    // views
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root, AppCompatTextView firstText, AppCompatTextView secondText) {
        super(_root, 1, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
