package sections


// The basketball team list's rows under the names of its sections.

/** The section heading row ([items.SectionHeaderItem.adapter], [items.SectionHeaderItem.diffItem]). */
typealias DefaultSection = items.SectionHeaderItem

/** The rows no other diff rule takes: same row by [DefaultIdMapper], unchanged by [DefaultIdGenerator]. */
typealias MappedDiffItem = feed.MappedDiffCallback

/** A row's identity: its kind. */
val DefaultIdMapper: (Any?) -> Any? = feed.ItemMapper

/** What a row shows: the row itself. */
val DefaultIdGenerator: (Any?) -> Any? = feed.ItemGenerator

/** The ends of the sections, which open the whole section when tapped. */
typealias SimpleAdapterBuilder = basketball.SeparatorAdapterBuilder

