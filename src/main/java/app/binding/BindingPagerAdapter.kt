package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

/**
 * A pager's adapter that shows each item in the layout of one item binding, set up as
 * [BindingAdapter] sets up a list's rows (extras, item, position and count variables).
 */
class BindingPagerAdapter(private val itemBinding: ItemBindingCallbacks) : PagerAdapter() {

    var items: List<Any?> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = items[position]
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(container.context), ItemBindings.layoutResId(itemBinding), container, false)
        binding.lifecycleOwner = ItemBindings.lifecycleOwner(itemBinding)
        val extras = ItemBindings.extras(itemBinding)
        for (i in 0 until extras.size()) binding.setVariable(extras.keyAt(i), extras.valueAt(i))
        ItemBindings.itemVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, item) }
        ItemBindings.positionVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, position) }
        ItemBindings.itemCountVariableId(itemBinding).takeIf { it != 0 }?.let { binding.setVariable(it, count) }
        itemBinding.onBindViewBinding(binding, item, position, count)
        itemBinding.setupClickListeners(binding.root, item)
        binding.executePendingBindings()
        container.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    // Items move when one is removed, so every page is made again.
    override fun getItemPosition(obj: Any): Int = POSITION_NONE
}
