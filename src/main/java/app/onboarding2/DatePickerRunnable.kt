package app.onboarding2

import com.aigestudio.wheelpicker.widgets.WheelDatePicker

/**
 * Starts following the wheels once they are set up, so the setup itself reports nothing: each date
 * they settle on goes to the form's birthday match.
 */
class DatePickerRunnable(
    private val datePicker: WheelDatePicker,
    private val fragment: BirthdaySelectFragment
) : Runnable {
    override fun run() {
        datePicker.f = WheelDatePicker.OnDateSelectedListener { date -> fragment.viewModel.matchBirthday(date) }
    }
}
