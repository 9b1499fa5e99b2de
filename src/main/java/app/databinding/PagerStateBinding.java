/*
 * Abstract base binding that only stores a ViewPager2 and a MultiStateView, passing 0 to the
 * superclass constructor and declaring no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kennyc.view.MultiStateView;

public abstract class PagerStateBinding extends ViewDataBinding {
    public final ViewPager2 pager;
    public final MultiStateView stateView;

    public PagerStateBinding(Object _bindingComponent, View _root, ViewPager2 pager, MultiStateView stateView) {
        super(_root, 0, _bindingComponent);
        this.pager = pager;
        this.stateView = stateView;
    }
}
