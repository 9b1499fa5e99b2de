package app.databinding

import app.ui.custom.VisibleRange

/** Gets the rows a list shows each time it scrolls or lays out (the season leaderboards' rank listener). */
typealias VisibleRangeCallback = (VisibleRange) -> Unit
