package monthyearpicker

import android.content.Context
import android.graphics.Color
import com.aigestudio.wheelpicker.WheelPicker

/** The tables screen's wheel of table names; the listener is told the position the wheel settles on. */
class TablePicker(context: Context) : WheelPicker(context) {

    init {
        setCurved(true)
        setAtmospheric(true)
        setSelectedItemTextColor(Color.BLACK)
    }

    fun setItemSelectedListener(listener: WheelPicker.c_2) {
        setOnWheelChangeListener(listener)
    }
}
