package se.velrivik.pitch.ui.fragment.shop

import adapter.BindingAdapter
import adapter.BindingAdapterBuilder
import adapter.DefaultBindingAdapter
import adapter.buildItem
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.ItemPickerBinding
import app.shop.DistrictPickerViewModel
import events.ItemEventHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBottomSheetFragment

/**
 * Bottom sheet of a city's districts. A tap passes the district to onDistrictSelected and closes
 * the sheet.
 */
class DistrictPickerFragment : BaseBottomSheetFragment<ItemPickerBinding>(R.layout.fragment_shop_district_picker) {

    override val instanceVariableId = 62

    override fun onBindingCreated(binding: ItemPickerBinding, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        // The "city" argument is optional. Without it, the view model keeps the city it already holds.
        arguments?.getParcelable<Address.City>("city")?.let { viewModel.value.selectedCity = it }
    }

    var onDistrictSelected: (Address.District) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // Keeps the assigned onDistrictSelected lambda, which is not in the arguments, across
        // configuration changes.
        retainInstance = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.behavior.state = STATE_EXPANDED
        return dialog
    }

    private val owner by lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }

    /** The binding reads the view model through this Lazy; it is scoped to this fragment. */
    val viewModel: Lazy<DistrictPickerViewModel> = createViewModelLazy(DistrictPickerViewModel::class, {
        owner.viewModelStore
    }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: defaultViewModelProviderFactory
    })

    val districtAdapter = buildItem<Address.District>(R.layout.view_item_district) {
        val clickHandler: (Address.District) -> Unit = {
            onDistrictSelected(it)
            dismiss()
        }
        setItemVariableId(47)
        putExtra(131, ItemEventHandler(clickHandler))
    }

    val headerAdapter = buildItem<String>(R.layout.view_item_shop_picker_header) {
        setItemVariableId(89)
    }

    /** The list's adapter: the districts and their initial-letter headers. */
    val profileState: BindingAdapter = DefaultBindingAdapter(BindingAdapterBuilder().apply {
        +districtAdapter
        +headerAdapter

        setLifecycleOwner(this@DistrictPickerFragment)
    })
}
