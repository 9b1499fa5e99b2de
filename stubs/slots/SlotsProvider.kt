// Stands in for the input-mask library's predefined slots (decoro-like: a card number's "#### #### #### ####"), under the short names the payment form calls.
package slots

/** One place of a mask: a digit to fill (fixed null), or a character the mask writes itself. */
class Slot(@JvmField val fixed: Char?)

object SlotsProvider {
    /** The card number: four groups of four digits, a space between groups. */
    @JvmField
    val maskSlots: Array<Slot> = "#### #### #### ####".map { Slot(if (it == '#') null else it) }.toTypedArray()
}
