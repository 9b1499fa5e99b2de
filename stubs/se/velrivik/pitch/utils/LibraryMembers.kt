// Joins the shortened RecyclerView members that files of se.velrivik.pitch.utils call to the libraries' own members.
package se.velrivik.pitch.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** LinearLayoutManager.findFirstVisibleItemPosition. */
fun LinearLayoutManager.Y0(): Int = findFirstVisibleItemPosition()

/** RecyclerView.LayoutManager.getItemCount. */
fun RecyclerView.LayoutManager.L(): Int = itemCount

/** RecyclerView.smoothScrollToPosition. */
fun RecyclerView.j0(position: Int) = smoothScrollToPosition(position)

/** RecyclerView.scrollToPosition. */
fun RecyclerView.h0(position: Int) = scrollToPosition(position)

/** ViewDataBinding.getRoot. */
val androidx.databinding.ViewDataBinding.n: android.view.View get() = root

/** BottomSheetBehavior.setState. */
fun com.google.android.material.bottomsheet.BottomSheetBehavior<*>.F(state: Int) = setState(state)


/** RecyclerView.addItemDecoration. */
fun RecyclerView.g(decoration: RecyclerView.ItemDecoration) = addItemDecoration(decoration)
