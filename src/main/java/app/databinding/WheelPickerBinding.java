/*
 * Holds the button, container and wheel picker of a picker layout, plus a fragment reference kept
 * as its view model.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.onboarding2.JerseyGenderFragment;
import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public final MaterialButton mButton;
    public final FrameLayout mContainer;
    public final WheelPicker mWheelPicker;

    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public JerseyGenderFragment mViewModel;

    public WheelPickerBinding(Object component, View root, MaterialButton button, WheelPicker wheelItem, FrameLayout container) {
        super(root, 1, component);
        this.mButton = button;
        this.mWheelPicker = wheelItem;
        this.mContainer = container;
    }
}
