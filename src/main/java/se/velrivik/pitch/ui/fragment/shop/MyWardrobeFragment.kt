package se.velrivik.pitch.ui.fragment.shop

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import app.databinding.MyWardrobeBaseBinding
import app.shop.WardrobeViewModel
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem
import se.velrivik.pitch.utils.FullscreenFragment

/**
 * The products the user bought in the club shop, one beside the next; the name, order number and
 * order date of the one in view show under the list. Opened from the profile, it brings the
 * product of [MyWardrobeFragmentArgs.selectedOrderItemId] into view once the list has loaded.
 */
class MyWardrobeFragment : FullscreenFragment<MyWardrobeBaseBinding>(R.layout.shop_fragment_my_wardrobe) {

    val wardrobeViewModel: WardrobeViewModel by viewModels()

    /** The screen's view model, as the list's listener asks for it. */
    fun wardrobeViewModel(): WardrobeViewModel = wardrobeViewModel

    /** The screen's view model, under the name the item consumer reads. */
    val viewModel: WardrobeViewModel get() = wardrobeViewModel

    private val args by navArgs<MyWardrobeFragmentArgs>()

    /**
     * The status bar's height, which the toolbar keeps clear as its top padding (the binding reads
     * it under this name).
     */
    val itemCount = MutableLiveData(0)

    /** The rows of the list: one bought product a row (binding variable 89). */
    val itemBinding: ItemBinding<WardrobeItem>
        get() {
            val owner = viewLifecycleOwner
            itemBindingCache?.takeIf { it.first === owner }?.let { return it.second }
            return WardrobeItemBindingBuilder()
                .setItemVariableId(89)
                .setLifecycleOwner(owner)
                .build()
                .also { itemBindingCache = owner to it }
        }

    private var itemBindingCache: Pair<LifecycleOwner, ItemBinding<WardrobeItem>>? = null

    override fun onBindingCreated(binding: MyWardrobeBaseBinding, savedInstanceState: Bundle?) {
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            itemCount.value = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            insets
        }
        wardrobeViewModel.wardrobeItemsState.observe(viewLifecycleOwner) {
            val position = wardrobeViewModel.wardrobeItems.indexOfFirst { it.orderItemId == args.selectedOrderItemId }
            if (position >= 0) binding.itemsView.scrollToPosition(position)
        }
    }
}
