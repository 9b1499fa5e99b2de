package feed

import app.binding.ItemDiffCallback
import app.binding.TypedItemBindingBuilder
import items.SecondaryValueItem
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.gam.GAMBanner
import kotlin.reflect.KClass

// The team list's rows that the generated builders don't cover: headings, ad slots, the secondary value.

/** The section heading row under the team list's name. */
typealias ItemModel = items.SectionHeaderItem

/** The rows of the list's ad slots (Google Ad Manager banners). */
class FeedTrackAdapterBuilder : TypedItemBindingBuilder<GAMBanner>(GAMBanner::class, R.layout.item_gam_banner)

/** The row of the club's secondary value, at the end of the list's content. */
class EndOfFeedAdapterBuilder : TypedItemBindingBuilder<SecondaryValueItem>(SecondaryValueItem::class, R.layout.item_banner)

/** A row's identity: its kind (the team list holds one row of each of these kinds). */
object ItemMapper : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item?.javaClass
}

/** What a row shows: the row itself (rows are values). */
object ItemGenerator : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = item
}

/** Diffs the rows no other callback takes: same row when [mapper] reads the same, unchanged when [generator] does too. */
open class MappedDiffCallback(
    private val mapper: (Any?) -> Any?,
    private val generator: (Any?) -> Any?,
) : ItemDiffCallback<Any>() {
    override val itemClass: KClass<Any> = Any::class
    override val itemFilter: (Any?) -> Boolean = { true }
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = mapper(oldItem) == mapper(newItem)
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = generator(oldItem) == generator(newItem)
}
