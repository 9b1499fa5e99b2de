package monthyearpicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import com.aigestudio.wheelpicker.WheelPicker

/** A dialog of one wheel of items; app.ui.DeferredAction moves the wheel to a position once it is shown. */
class MonthYearPickerDialog(context: Context) : Dialog(context) {

    val itemPicker: WheelPicker = WheelPicker(context).apply {
        setCurved(true)
        setAtmospheric(true)
        setSelectedItemTextColor(Color.BLACK)
    }

    init {
        setContentView(itemPicker)
    }
}
