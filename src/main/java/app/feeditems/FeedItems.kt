package app.feeditems

/** The section heading row under the basketball overview's name. */
typealias ItemModel = items.SectionHeaderItem

/** The end of a section of the basketball overview; tapping it runs [onTap] (opens the whole section). */
open class Separator {
    var onTap: (() -> Unit)? = null
}

/** The end of the fixtures section. */
class FixturesSeparator : Separator()

/** The end of the tables section. */
class TablesSeparator : Separator()
