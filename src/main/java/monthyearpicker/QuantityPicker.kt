package monthyearpicker

import android.content.Context
import android.graphics.Color
import com.aigestudio.wheelpicker.WheelPicker

/** The cart's wheel of quantities; [itemSelectedListener] is told the position the wheel settles on. */
class QuantityPicker(context: Context) : WheelPicker(context) {

    var itemSelectedListener: ((Int) -> Unit)? = null
        set(value) {
            field = value
            setOnWheelChangeListener(WheelChangeAdapter { position -> field?.invoke(position) })
        }

    init {
        setCurved(true)
        setAtmospheric(true)
        setSelectedItemTextColor(Color.BLACK)
    }
}
