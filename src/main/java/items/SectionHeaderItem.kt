package items

import androidx.annotation.StringRes
import app.binding.ItemDiffCallback
import app.binding.TypedItemBindingBuilder
import se.velrivik.pitch.juarez.R
import kotlin.reflect.KClass

/**
 * The heading row of a section of the team and fixtures lists: its [title], and the text of its
 * link ([actionText], 0: none) that runs [action] when tapped.
 */
data class SectionHeaderItem(
    @StringRes val title: Int,
    @StringRes val actionText: Int = 0,
    val action: (() -> Unit)? = null,
) {
    companion object {
        /** The rows of the section headings (the row's item is binding variable 89). */
        @JvmStatic
        fun createAdapter(): adapters.ItemBinding<SectionHeaderItem> =
            TypedItemBindingBuilder(SectionHeaderItem::class, R.layout.item_team_variant).apply { itemVariableId = 89 }.build()

        /** Two headings are the same row when their titles are. */
        @JvmStatic
        fun createDiffCallback(): ItemDiffCallback<SectionHeaderItem> = HeaderDiffCallback()

        @JvmStatic
        fun section() = createAdapter()

        @JvmStatic
        fun create() = createAdapter()

        @JvmStatic
        fun adapter() = createAdapter()

        @JvmStatic
        fun diffCallback() = createDiffCallback()

        @JvmStatic
        fun itemCallback() = createDiffCallback()

        @JvmStatic
        fun diffItem() = createDiffCallback()
    }

    private class HeaderDiffCallback : ItemDiffCallback<SectionHeaderItem>() {
        override val itemClass: KClass<SectionHeaderItem> = SectionHeaderItem::class
        override val itemFilter: (Any?) -> Boolean = { it is SectionHeaderItem }
        override fun areItemsTheSame(oldItem: SectionHeaderItem, newItem: SectionHeaderItem) = oldItem.title == newItem.title
        override fun areContentsTheSame(oldItem: SectionHeaderItem, newItem: SectionHeaderItem) =
            oldItem.title == newItem.title && oldItem.actionText == newItem.actionText
    }
}

/** The section heading row under the fixtures list's name. */
typealias SectionHeader = SectionHeaderItem

/** The section heading row under the fixtures screens' name. */
typealias ItemModel = SectionHeaderItem
