/*
 * Abstract binding for a month-and-year picker layout. It holds final references, passed in
 * through the constructor, to a confirm button, a month WheelPicker and a WheelYearPicker.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.aigestudio.wheelpicker.widgets.WheelYearPicker;
import com.google.android.material.button.MaterialButton;

public abstract class YearPickerBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final WheelPicker monthPicker;
    public final WheelYearPicker yearPicker;

    public YearPickerBinding(final Object bindingComponent, final View root, final MaterialButton confirmButton, final WheelPicker monthPicker, final WheelYearPicker yearPicker) {
        super(root, 0, bindingComponent);
        this.confirmButton = confirmButton;
        this.monthPicker = monthPicker;
        this.yearPicker = yearPicker;
    }
}
