/*
 * Holds the state of an address form, with each field kept in LiveData. Several fields run a
 * callback on change that fills a derived value or clears an error. Typed city, district and
 * address text waits one second after the input settles, then goes to Places autocomplete for
 * suggestions. hasUnsavedChanges compares the fields with currentAddress, or with an empty form
 * when that is null. saveAddress uses that result to decide whether to ask for confirmation before
 * posting saveFailedEvent and clearing the form.
 */
package app.checkout.address

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.dialog.ConfirmAction
import app.events.EventMulticaster
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.i18n.phonenumbers.a_2
import se.velrivik.pitch.model.entities.response.shop.Address
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.NotifyingMutableLiveData
import se.velrivik.pitch.utils.createTimer
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.mediatorFrom
import java.util.concurrent.TimeUnit

class AddressFormViewModel(app: Application) : BaseViewModel(app) {
	/**
	 * The address being edited. Null means a new address, which switches hasUnsavedChanges to its
	 * blank-form checks.
	 */
	var currentAddress: Address? = null
	val phoneUtil = a_2.c()
	val isBusy = MutableLiveData<Boolean>(false)
	val confirmDialogEvent = EventMulticaster<ConfirmAction>()
	val successEvent = EventMulticaster<Any>()
	val saveFailedEvent = EventMulticaster<Any>()
	val deleteEvent = EventMulticaster<Any>()
	val resetEvent = EventMulticaster<Any>()
	val isEditing = MutableLiveData<Boolean>(false)
	val nameError = MutableLiveData<String?>(null)
	val phoneError = MutableLiveData<String?>(null)
	val addressTitle = MutableLiveData<String?>(null)
	val searchQuery = MutableLiveData<String?>(null)

	val cityError = MutableLiveData<String?>(null)
	val districtError = MutableLiveData<String?>(null)
	val countryError = MutableLiveData<String?>(null)
	val zipError = MutableLiveData<String?>(null)

	/**
	 * Lazy, so the callback is attached on first access. The callback copies the new country's
	 * name into countryName and its useDictionaries flag into useDictionaries, with false when the
	 * country is null. That flag gates city and district suggestions.
	 */
	val country: NotifyingMutableLiveData<Address.Country?> by lazy {
		NotifyingMutableLiveData<Address.Country?>({ _, newCountry ->
			countryName.value = newCountry?.name
			useDictionaries.value = newCountry?.useDictionaries ?: false
		}, null)
    }
	/**
	 * Copies the chosen city's name into cityName with postValue, so the text field follows the
	 * picked city.
	 */
	val city: NotifyingMutableLiveData<Address.City?> by lazy {
		NotifyingMutableLiveData<Address.City?>({ _, newCity ->
			cityName.postValue(newCity?.name)
		}, null)
    }
	val district: NotifyingMutableLiveData<Address.District?> by lazy {
		NotifyingMutableLiveData<Address.District?>(DistrictChangeHandler(this), null)
    }
	val useDictionaries = MutableLiveData<Boolean>(false)
	val fullName: NotifyingMutableLiveData<String?> by lazy { NotifyingMutableLiveData<String?>(ClickableTextBase(this), "") }
	val mobilePhone: NotifyingMutableLiveData<String?> by lazy { NotifyingMutableLiveData<String?>(ClearPendingHandler(this), "") }
	private val countryName: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
	val cityName: NotifyingMutableLiveData<String?> by lazy {
		NotifyingMutableLiveData<String?>({ _, _ -> cityError.postValue(null) }, "")
    }
	val districtName: NotifyingMutableLiveData<String?> by lazy { NotifyingMutableLiveData<String?>(DistrictNameHandler(this), "") }
	val addressLine: NotifyingMutableLiveData<String?> by lazy { NotifyingMutableLiveData<String?>(ClearUpdateHandler(this), "") }
	val zipCode: NotifyingMutableLiveData<String?> by lazy { NotifyingMutableLiveData<String?>(ClearNoticeHandler(this), "") }
	/**
	 * Shared by every searchPlaces call made for this view model.
	 */
	val placesClient: PlacesClient = Places.createClient(application().applicationContext)

	// Place suggestions for the typed text, looked up once the input has settled for a second
	val citySuggestions: LiveData<List<String>> = createTimer(1L, mediatorFrom(cityName), TimeUnit.SECONDS).switchMap { query ->
		when {
			// Blank text, or a country without dictionaries, yields a LiveData that never emits.
			// switchMap drops the earlier lookup, and observers keep their last list.
			query.isNullOrBlank() -> MutableLiveData<List<String>>()
			useDictionaries.value != true -> MutableLiveData<List<String>>()
			else -> searchPlaces(this, query, TypeFilter.REGIONS)
		}
	}
	/**
	 * District text is searched with the same REGIONS filter as city.
	 */
	val districtSuggestions: LiveData<List<String>> = createTimer(1L, mediatorFrom(districtName), TimeUnit.SECONDS).switchMap { query ->
		when {
			query.isNullOrBlank() -> MutableLiveData<List<String>>()
			useDictionaries.value != true -> MutableLiveData<List<String>>()
			else -> searchPlaces(this, query, TypeFilter.REGIONS)
		}
	}
	/**
	 * Street suggestions ignore useDictionaries and use the ADDRESS filter, so they run for any
	 * country.
	 */
	val addressSuggestions: LiveData<List<String>> = createTimer(1L, mediatorFrom(addressLine), TimeUnit.SECONDS).switchMap { query ->
		when {
			query.isNullOrBlank() -> MutableLiveData<List<String>>()
			else -> searchPlaces(this, query, TypeFilter.ADDRESS)
		}
	}

	/**
	 * currentAddress is cleared at once, so the form counts as new straight away. The other fields
	 * use postValue, so reading them right after this call can still return the old values.
	 */
	fun resetFields(){
		currentAddress = null
		isEditing.postValue(false)
		nameError.postValue(null)
		phoneError.postValue(null)
		cityError.postValue(null)
		districtError.postValue(null)
		countryError.postValue(null)
		zipError.postValue(null)
		country.postValue(null)
		city.postValue(null)
		district.postValue(null)
		fullName.postValue(null)
		mobilePhone.postValue(null)
		addressTitle.postValue(null)
		addressLine.postValue(null)
		zipCode.postValue(null)
	}

	/**
	 * For a new address, any non-blank text or a chosen city or district counts as a change, but a
	 * country alone does not. For an existing address, fields are compared one by one, and the
	 * first difference returns true. Null text is read as empty here.
	 */
	fun hasUnsavedChanges(): Boolean {
		val newFullName = fullName.value.orEmpty()
		val newPhoneNumber = mobilePhone.value.orEmpty()
		val newCountry = country.value
		val newCity = city.value
		val newDistrict = district.value
		val newAddress = addressLine.value.orEmpty()
		val newPostalCode = zipCode.value.orEmpty()
		val address = currentAddress
		if(address == null) {
			return newFullName.isNotBlank() ||
				newPhoneNumber.isNotBlank() ||
				(newCity != null) ||
				(newDistrict != null) ||
				newAddress.isNotBlank() ||
				newPostalCode.isNotBlank()
		} else {
			if(newFullName != address.fullName) return true
			if(newPhoneNumber != address.mobilePhone) return true
			// A null country is not a change, so clearing only the country leaves the result
			// false.
			if(newCountry != null && newCountry.id != address.countryId) return true
			// With a city object the ids are compared; without one, the typed cityName is compared
			// instead. Example: stored cityId 5 and a chosen city with id 7 returns true.
			if(newCity != null) {
				if (newCity.id != address.cityId) return true
			} else {
				// cityName is compared as is, without orEmpty, so null differs from a stored empty
				// string.
				if(cityName.value != address.cityName)
					return true
			}

			if(newDistrict != null) {
				if (newDistrict.id != address.districtId) return true
			} else {
				if(districtName.value != address.districtName)
					return true
			}

			if(newAddress != address.address) return true
			if(newPostalCode != address.zipCode) return true
		}
		return false
	}

    /**
     * With changes pending, the same two steps are wrapped in a ConfirmAction and posted to
     * confirmDialogEvent, which leaves running them to the dialog. With no changes, they run at
     * once.
     */
    fun saveAddress() = if(hasUnsavedChanges()) {
        confirmDialogEvent.postValue(ConfirmAction {
            saveFailedEvent.postValue(null)
            resetFields()
        })
    } else {
        saveFailedEvent.postValue(null)
        resetFields()
    }

    companion object {
		/**
		 * Returns the LiveData at once and fills it later through PredictionsHandler. On failure
		 * it is never set, and the error is only logged. Each query gets its own LiveData, so a
		 * switchMap above drops results of stale queries.
		 */
		fun searchPlaces(viewModel: AddressFormViewModel, query: String, typeFilter: TypeFilter): LiveData<List<String>> {
			val mutableLiveData = MutableLiveData<List<String>>()
			val request = FindAutocompletePredictionsRequest.builder()
				.setTypeFilter(typeFilter)
				.setQuery(query)
				.build()
			viewModel.placesClient
				.findAutocompletePredictions(request)
				.f(OnSuccessListener(PredictionsHandler(mutableLiveData)))
				.d(OnFailureListener { exception ->
					viewModel.getClassTag().silentLogger.log(exception.localizedMessage.orEmpty(), exception)
				})
			return mutableLiveData
		}
	}
}
