/*
 * Shows a bottom sheet listing cities for a country and reports the tapped city back through a
 * callback. The country comes from the fragment arguments and is copied into a view model scoped
 * to this fragment once the binding exists. City rows and a string header row are built as item
 * adapters and joined into one binding adapter tied to this fragment's lifecycle. Tapping a city
 * runs onCitySelected and then dismisses the sheet.
 */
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
import app.databinding.ShopBinding2
import events.ItemEventHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBottomSheetFragment
import app.shop.CityPickerViewModel

class CityPickerFragment : BaseBottomSheetFragment<ShopBinding2>(R.layout.fragment_shop_city_picker){


    override val instanceVariableId = 62

    override fun onBindingCreated(binding: ShopBinding2, savedInstanceState: Bundle?) {
        super.onBindingCreated(binding, savedInstanceState)

        // Without a "country" argument, the view model keeps whatever selectedCountry it already
        // had.
        val country = arguments?.getParcelable<Address.Country>("country")
        if (country != null)
            viewModel.selectedCountry = country
    }

    /**
     * Starts as a no-op, so a tap before a caller assigns a handler only dismisses the sheet.
     */
    var onCitySelected : (Address.City)->Unit = CityPickerNoOpCallback



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheet_Dialog)
        // Keeps this instance, and with it the assigned callback, across configuration changes.
        retainInstance = true
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val behavior = dialog.behavior
        // Opens fully expanded instead of at the peek height.
        behavior.state = STATE_EXPANDED
        return dialog
    }



    /**
     * Resolved on first use; ownerProducer yields this fragment, so the view model lives in this
     * fragment's own store.
     */
    private val owner by lazy(LazyThreadSafetyMode.NONE) { ownerProducer() as ViewModelStoreOwner }

    private val ownerProducer: () -> Fragment = { this }

    val viewModel by createViewModelLazy(CityPickerViewModel::class, {
        owner.viewModelStore
    }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }, {
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: defaultViewModelProviderFactory
    })



    val cityAdapter = buildItem<Address.City>(R.layout.view_item_city) {
        // The caller's handler runs first, then the sheet closes.
        val clickHandler : (Address.City) -> Unit = {
            onCitySelected(it)
            dismiss()
        }
        setItemVariableId(25)
        putExtra(131, ItemEventHandler(clickHandler))

    }

    val headerAdapter = buildItem<String>(R.layout.view_item_shop_picker_header){
        setItemVariableId(89)
    }


    val concatAdapter: BindingAdapter = DefaultBindingAdapter(BindingAdapterBuilder().apply {
        +cityAdapter
        +headerAdapter

        setLifecycleOwner(this@CityPickerFragment)
    })



    private object CityPickerNoOpCallback : (Address.City)->Unit  {
        override fun invoke(p1: Address.City) {
        }
    }
}
