/*
 * Holds the root linear layout, spacer view, title text and toolbar handed to its constructor,
 * plus a public fragment field that the constructor leaves null; it defines no binding logic
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.starting11.leaderboards.Starting11HowToEarnPointsFragment;

public abstract class FragmentBinding extends ViewDataBinding {
    public Starting11HowToEarnPointsFragment fragment;
    public final LinearLayout rootLayout;
    public final View spacer;
    public final TextView titleText;
    public final Toolbar toolbar;

    public FragmentBinding(Object bindingComponent, View root, LinearLayout rootLayout, View spacer, TextView titleText, Toolbar toolbar) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
        this.spacer = spacer;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
