/*
 * Turns a row click into the matching wardrobe item and emits it on the view model's subject.
 */
package app.listeners

import androidx.databinding.ViewDataBinding
import app.databinding.MyWardrobeBinding
import app.ui.list.ItemClickListener
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem

class WardrobeItemListener(val host: WardrobeHost) : ItemClickListener {
    override fun onItemClick(position: Int) {
        val fragment = (host as MyWardrobeBinding).fragment
        // A missing fragment, view model or item list ends the click without emitting anything.
        val vm = fragment?.wardrobeViewModel() ?: return
        val items = vm.wardrobeItems ?: return
        val item = ViewDataBinding.r(position, items) as WardrobeItem
        vm.wardrobeItemsSubject.onNext(item)
    }
    
    interface WardrobeHost
}
