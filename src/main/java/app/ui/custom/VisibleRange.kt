package app.ui.custom

/** The positions of the first and last rows a list shows. */
data class VisibleRange(val first: Int, val last: Int)
