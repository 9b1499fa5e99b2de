package app.models

import androidx.annotation.StringRes

/** A list row that shows one text (a string resource); a tap on it goes to the row's click handler with the item. */
open class ItemModel(@JvmField @StringRes val textRes: Int)
