package se.velrivik.pitch.ui.fragment.shop.cart

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.AndroidViewModel
import app.checkout.address.AddressFormViewModel
import app.databinding.ShopAddAddressBinding
import livedata.SingleLiveEvent
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * The form for a new shop address. The cart and the address picker hear how it ended through the
 * activity-scoped [AddAddressViewModel], after this screen is gone.
 */
class ShopAddAddressFragment : BaseBindingFragment<ShopAddAddressBinding>(R.layout.fragment_shop_add_address) {

    val formViewModel: AddressFormViewModel by viewModels()

    val viewModel: AddAddressViewModel by activityViewModels()

    override fun onBindingCreated(binding: ShopAddAddressBinding, savedInstanceState: Bundle?) {
        binding.saveButton.setOnClickListener { formViewModel.saveAddress() }
        binding.cancelButton.setOnClickListener { ShopAddAddressCancelHandler(this).invoke(null) }
        formViewModel.successEvent.observe(viewLifecycleOwner) {
            // The saved address goes to whoever opened the form, then the form closes.
            formViewModel.currentAddress?.let { viewModel.addressSaved.postValue(it) }
            ShopAddAddressDoneHandler(this).invoke(null)
        }
        formViewModel.deleteEvent.observe(viewLifecycleOwner) { ShopAddAddressRemoveObserversHandler(this).invoke(null) }
    }

    class AddAddressViewModel(app: Application) : AndroidViewModel(app) {
        val addressResult = SingleLiveEvent<Address?>()
        val closeEvent = SingleLiveEvent<Any?>()
        val cancelEvent = SingleLiveEvent<Any?>()
        val addressSaved = SingleLiveEvent<Address>()
        val billingSaved = SingleLiveEvent<Address>()
        val deliverySaved = SingleLiveEvent<Address>()
    }
}
