/*
 * Abstract binding for a date-picker layout. It keeps final references to a confirm button and a
 * wheel date picker, and two public BirthdaySelectFragment fields that are assigned from outside.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.onboarding2.BirthdaySelectFragment;

import com.aigestudio.wheelpicker.widgets.WheelDatePicker;
import com.google.android.material.button.MaterialButton;

public abstract class DatePickerBinding extends ViewDataBinding {
    public final MaterialButton confirmButton;
    public final WheelDatePicker datePicker;
    /**
     * Nothing in this class assigns fragment or dateModel, so both stay null until other code sets
     * them.
     */
    public BirthdaySelectFragment fragment;
    /** The birthdate step the picker answers (variable 62). */
    public BirthdaySelectFragment dateModel;

    public DatePickerBinding(final Object bindingComponent, final View root, final MaterialButton confirmButton, final WheelDatePicker datePicker) {
        super(root, 1, bindingComponent);
        this.confirmButton = confirmButton;
        this.datePicker = datePicker;
    }
}
