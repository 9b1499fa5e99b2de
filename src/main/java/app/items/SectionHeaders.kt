package app.items

import androidx.annotation.StringRes
import items.SectionHeaderItem

/** The heading row of a list section with the given title. */
fun characters(@StringRes title: Int): SectionHeaderItem = SectionHeaderItem(title)
