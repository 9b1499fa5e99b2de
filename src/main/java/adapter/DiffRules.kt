package adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import generated.DiffRule

/** The diff rules of a list, asked in the order they were added. */
class DiffRules {
    val rules = ArrayList<DiffRule<*>>()
}

/** Diffs a list's items by the first of [rules] that applies to both; equality otherwise. */
class RuleDiffCallback(private val rules: DiffRules) : DiffUtil.ItemCallback<Any>() {
    private fun ruleFor(oldItem: Any, newItem: Any) = rules.rules.firstOrNull { it.applies(oldItem, newItem) }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        ruleFor(oldItem, newItem)?.itemsSame(oldItem, newItem) ?: (oldItem == newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        ruleFor(oldItem, newItem)?.contentsSame(oldItem, newItem) ?: (oldItem == newItem)
}
