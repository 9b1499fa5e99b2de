/*
 * Shows a list of saved addresses, lets the user select one and hands the choice back through the
 * activity-scoped PickAddressViewModel. The selection lives in pickViewModel.selectedAddress: it
 * is seeded from the navigation argument, changed by item clicks and read by completeSelection.
 * Back presses, the binding's buttons and the second item listener all end in completeSelection,
 * which posts the result and then calls r. Adding an address goes through addAddressViewModel,
 * whose result reloads the list and whose close event completes the selection.
 */
package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.checkout.address.AddressListViewModel

import app.databinding.ShopPickAddressBindingBase

import listeners.ItemClickListener
import listeners.ItemListener

import livedata.SingleLiveEvent

import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.AddressType
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.navigateTo
import se.velrivik.pitch.utils.observeWithViewLifecycle

import shopcart.PickAddressAction
import shopcart.PickAddressNavArgs
import shopcart.PickerBuilder

class ShopPickAddressFragment : FullscreenFragment<ShopPickAddressBindingBase>(R.layout.fragment_shop_pick_address) {

    override val toolbarEnabled: Boolean = true

    // Data binding variable id of this fragment
    override val instanceVariableId: Int = 62

    val pickViewModel: AddressListViewModel by viewModels()
    /**
     * Scoped to the activity, so the posted result outlives this fragment and reaches any fragment
     * that shares the activity's instance.
     */
    private val pickAddressViewModel by activityViewModels<PickAddressViewModel>()
    val addAddressViewModel by activityViewModels<ShopAddAddressFragment.AddAddressViewModel>()
    private val navArgs by navArgs<PickAddressNavArgs>()

    val addressType by lazy { navArgs.addressType }

    /**
     * Enabled from creation, so back never skips completeSelection once the callback is registered
     * in onStart.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            completeSelection()
        }
    }

    /**
     * Built on first use; a click only changes the selection, while the extra keyed 49 ignores its
     * address and finishes with whatever is selected.
     */
    val pickerBuilder by lazy {
        PickerBuilder().apply {
            owner = this@ShopPickAddressFragment
            style = 3
            // Extras are keyed by data binding variable ids
            putExtra(5, ItemClickListener { _, address: Address ->
                pickViewModel.selectedAddress.value = address
            })
            putExtra(49, ItemListener { _: Address ->
                completeSelection()
            })
            putExtra(214, pickViewModel.selectedAddress)
        }.build()
    }

    override fun onBindingCreated(binding: ShopPickAddressBindingBase, savedInstanceState: Bundle?) {
        with(pickViewModel) {
            // Keeps a selection the view model still holds, since viewModels() outlives the view,
            // and falls back to the navigation argument only when none is set.
            if (selectedAddress.value == null) selectedAddress.value = navArgs.address
            // completeSelection posts closeEvent only while isLoading is true, so resetting it
            // here means a fresh binding posts just the address result.
            isLoading = false
            loadAddresses()
        }
    }

    // Listens for the add-address results and opens the add-address screen
    fun observeViewModel() {
        addAddressViewModel.addressResult.observeWithViewLifecycle(this) {
            pickViewModel.loadAddresses()
        }
        addAddressViewModel.closeEvent.observeWithViewLifecycle(this) {
            completeSelection()
        }
        // The observers are registered before navigating, so events from the opened screen are not
        // missed; the flag reflects the collection as currently loaded.
        findNavController().navigateTo(
            PickAddressAction(
                null,
                pickViewModel.addressCollection.isEmpty()
            )
        )
    }

    override fun onStart() {
        super.onStart()
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /** The height of the system bars under the screen, kept clear as the layout's bottom padding. */
    @JvmField val bottomInset = MutableLiveData(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recomputes bottomInset on every insets dispatch and returns the insets unchanged, so
        // they continue on to child views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            bottomInset.value = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            insets
        }
        super.onViewCreated(view, savedInstanceState)
    }

    /** The binding's close, back and save buttons: hands back the chosen address and leaves. */
    fun closePicker() = completeSelection()

    /** The binding's add buttons: opens the add-address form. */
    fun addNewAddress() = observeViewModel()

    /**
     * Both posts happen before r runs, and the activity-scoped model keeps them after this
     * fragment leaves. With no selection, for example, nothing but closeEvent (when loading) is
     * posted and the picker just leaves.
     */
    fun completeSelection() {
        if (pickViewModel.isLoading) pickAddressViewModel.closeEvent.postValue(null)
        pickViewModel.selectedAddress.value?.let { address ->
            pickAddressViewModel.addressResult.postValue(addressType to address)
        }
        findNavController().r()
    }

    /**
     * Holds the picker's outgoing events; addressResult pairs the navigation argument's
     * addressType with the chosen address.
     */
    class PickAddressViewModel(app: Application) : AndroidViewModel(app) {
        val addressResult = SingleLiveEvent<Pair<AddressType, Address>>()
        val closeEvent = SingleLiveEvent<Unit>()
    }
}
