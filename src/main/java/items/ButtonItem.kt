package items

import androidx.annotation.StringRes

/** A list's button row: its text and what a tap on it does (given the item). */
data class ButtonItem(
    @StringRes val textRes: Int,
    val onClick: ((ButtonItem) -> Unit)? = null
)
