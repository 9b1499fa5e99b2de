/*
 * Binds a pair list item to a data-binding layout by setting its second value and then its first
 * under two generated variable ids. Position and view type are unused.
 */
package se.velrivik.pitch.ui.fragment.team

import androidx.databinding.ViewDataBinding

object ItemBindingBinder : (ViewDataBinding, Pair<*, *>, Int, Int) -> Unit {

    override fun invoke(binding: ViewDataBinding, item: Pair<*, *>, position: Int, viewType: Int) {
        binding.setVariable(191, item.second)
        binding.setVariable(252, item.first)
    }
}
