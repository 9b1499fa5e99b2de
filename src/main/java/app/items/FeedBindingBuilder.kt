package app.items

import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R

/**
 * The match result row of the events page: the result text ([FeedBindingAdapter] makes it of the
 * page's items).
 */
class FeedBindingBuilder : LayoutItemBindingBuilder<String>(R.layout.item_match_result, String::class.java) {

    var adapter: FeedBindingAdapter? = null
        private set

    override fun setItemVariableId(variableId: Int): FeedBindingBuilder {
        super.setItemVariableId(variableId)
        return this
    }

    fun setAdapter(adapter: FeedBindingAdapter): FeedBindingBuilder {
        this.adapter = adapter
        return this
    }
}

/** Makes the result rows of the events page: [generator] makes a row's text of an item that [mapper] picks. */
class FeedBindingAdapter(
    val mapper: (Any?) -> Boolean,
    val generator: (Any) -> String
)

/** The items of the events page that make a result row: the halves of play. */
object FeedMapper : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime
}

/** A result row's text: the item as text. */
object FeedGenerator : (Any) -> String {
    override fun invoke(item: Any): String = item.toString()
}
