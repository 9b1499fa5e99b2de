// Stands in for the input-mask library's mask over a slot array (decoro-like MaskImpl), under the short name the payment form calls.
package masks

import slots.Slot

class SlotArrayHolder(@JvmField val slots: Array<Slot>) {
    /** The input's digits in the digit slots in order, fixed characters written between them; digits past the last slot are dropped. */
    fun format(input: CharSequence): String {
        val digits = input.filter { it.isDigit() }
        val out = StringBuilder()
        var next = 0
        for (slot in slots) {
            if (next >= digits.length) break
            if (slot.fixed != null) out.append(slot.fixed) else out.append(digits[next++])
        }
        return out.toString()
    }
}
