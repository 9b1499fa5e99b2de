/*
 * Adapts a one-argument lambda to the wheel listener, forwarding b's position and ignoring a and
 * c.
 */
package monthyearpicker

import com.aigestudio.wheelpicker.WheelPicker

class WheelChangeAdapter(private val listener: (Int) -> Unit) : WheelPicker.c_2 {
    override fun a(position: Int) = Unit
    override fun b(position: Int) = listener(position)
    override fun c(position: Int) = Unit
}
