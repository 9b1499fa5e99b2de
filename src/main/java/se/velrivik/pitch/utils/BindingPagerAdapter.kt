package se.velrivik.pitch.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.binding.BindingAdapter

/**
 * Shows the rows of a [BindingAdapter] as the pages of a ViewPager: each page is a row view holder
 * made and bound by [adapter], and the pager is told of every change of the adapter's items.
 */
class BindingPagerAdapter(val adapter: BindingAdapter) : PagerAdapter() {

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = notifyDataSetChanged()
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    override fun getCount(): Int = adapter.itemCount

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val holder = adapter.createViewHolder(container, adapter.getItemViewType(position))
        adapter.bindViewHolder(holder, position)
        container.addView(holder.itemView)
        return holder
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView((`object` as RecyclerView.ViewHolder).itemView)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        (`object` as RecyclerView.ViewHolder).itemView === view

    /** Pages are made again on each change, so a changed list never shows stale rows. */
    override fun getItemPosition(`object`: Any): Int = POSITION_NONE
}
