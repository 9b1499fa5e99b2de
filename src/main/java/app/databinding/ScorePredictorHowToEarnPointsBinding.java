/*
 * Abstract binding for the score predictor's screen that explains how points are earned: it holds
 * the screen's layout, divider, title and toolbar views, plus a fragment field for the screen's
 * variable. The concrete subclass hands over the views through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.scorePredictor.ScorePredictorHowToEarnPointsFragment;

public abstract class ScorePredictorHowToEarnPointsBinding extends ViewDataBinding {

    public final LinearLayout layout;
    public final View divider;
    public final TextView titleView;
    public final Toolbar toolbar;

    /**
     * Starts null; nothing in this class sets it.
     */
    public ScorePredictorHowToEarnPointsFragment fragment;

    public ScorePredictorHowToEarnPointsBinding(Object component, View root, LinearLayout layout, View divider, TextView titleView, Toolbar toolbar) {
        super(root, 0, component);

        this.layout = layout;
        this.divider = divider;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

}
