/*
 * Backs a profile edit form. It loads the club squad together with the current user, fills
 * LiveData fields from that user, validates them, offers Places autocomplete suggestions for
 * address fields and sends edits back through authRepository. loadProfile combines the squad and
 * user streams, keeps the squad, then populateFields posts every field before state moves to
 * EmptyState, and only after debouncedState reaches EmptyState do field edits set hasChanges.
 * saveProfile rechecks required fields and ranges synchronously, returning false before any
 * request, then resolves a value via dailyScheduleSource.matchesOn for the birthday and calls
 * updateProfile. Errors on either path post a DiscussState whose retry reruns the same method.
 */
package app.places

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import app.state.ContentState
import app.state.DiscussState
import app.state.LoadSuccess
import app.state.EmptyState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import org.joda.time.LocalDateTime
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.InputValidator
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.NotifyingMutableLiveData
import se.velrivik.pitch.utils.createTimer
import se.velrivik.pitch.utils.mediatorFrom
import se.velrivik.pitch.utils.showThemedToast
import se.velrivik.pitch.utils.toDateTimeComponents
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class ProfileEditViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Starts false and is set true by onFieldChanged; only a successful save resets it to false.
     */
    val hasChanges = MutableLiveData(false)

    // Marks the form as changed once the profile is shown and a field gets a different value
    private val onFieldChanged: (Any?, Any?) -> Unit = { prev, curr ->
        if (debouncedState.value == EmptyState && prev != curr) hasChanges.postValue(true)
    }

    /**
     * Each NotifyingMutableLiveData built with onFieldChanged takes part in change tracking, while
     * the plain MutableLiveData fields (phoneNumber, fanId, squad) do not.
     */
    val firstName = NotifyingMutableLiveData<String?>(onFieldChanged)
    /**
     * A null means the field is valid. A null name yields no message, so an unloaded form shows no
     * error, but a blank non-null name does; saveProfile rejects both cases.
     */
    val firstNameError = firstName.map { if (it?.isBlank() == true) app.getString(R.string.invalid_first_name) else null }
    val lastName = NotifyingMutableLiveData<String?>(onFieldChanged)
    val lastNameError = lastName.map { if (it?.isBlank() == true) app.getString(R.string.invalid_last_name) else null }
    val gender = NotifyingMutableLiveData<Gender?>(onFieldChanged)
    /**
     * Unlike the name checks, a null gender shows the required-field message straight away.
     */
    val genderError = gender.map { if (it == null) app.getString(R.string.field_is_required) else null }
    val birthday = NotifyingMutableLiveData<Date?>(onFieldChanged)
    val birthdayError = birthday.map { if (it == null) app.getString(R.string.field_is_required) else null }

    val phoneNumber = MutableLiveData<String?>()
    /**
     * Computed once when the view model is created, so later changes to the flavor settings or the
     * current user do not update it.
     */
    val hasPhoneNumber = !JuarezFlavor.settings.current().hidePhoneNumber && CurrentUser.getCurrentUser()?.phoneNumber != null

    val email = NotifyingMutableLiveData<String?>(onFieldChanged)
    /**
     * An empty email is accepted and only a non-empty invalid one gets a message, which matches
     * saveProfile sending null for a blank email.
     */
    val emailError = email.map {
        if (!it.isNullOrEmpty() && !InputValidator.isValidEmail(it)) app.getString(R.string.invalid_email) else null
    }
    val streetAddress = NotifyingMutableLiveData<String?>(onFieldChanged)
    /**
     * Each value emitted by createTimer(1, …, SECONDS) over streetAddress starts a new
     * ADDRESS-filtered prediction request. switchMap moves observers to the new LiveData, so
     * results posted for an earlier query are no longer observed. The query is cast to String?, so
     * a non-String value would throw here.
     */
    val streetSuggestions = createTimer(1, streetAddress.mediatorFrom(), TimeUnit.SECONDS).switchMap { query ->
        MutableLiveData<List<String>>().also { events ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.ADDRESS)
                .setQuery(query as String?)
                .build()
            // A failed request is only logged, and the suggestion list keeps whatever the previous
            // LiveData showed.
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    events.postValue(response.autocompletePredictions.map { it.getPrimaryText(null).toString() })
                }
                .addOnFailureListener {
                    Log.w(this@ProfileEditViewModel.javaClass.simpleName, it)
                }
        }

    }

    val city = NotifyingMutableLiveData<String?>(onFieldChanged)

    /**
     * Same flow as streetSuggestions, but city predictions are filtered with CITIES.
     */
    val citySuggestions = createTimer(1, city.mediatorFrom(), TimeUnit.SECONDS).switchMap { query ->
        MutableLiveData<List<String>>().also { events ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.CITIES)
                .setQuery(query as String?)
                .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    events.postValue(response.autocompletePredictions.map { it.getPrimaryText(null).toString() })
                }
                .addOnFailureListener {
                    Log.w(this@ProfileEditViewModel.javaClass.simpleName, it)
                }
        }
    }

    val postalCode = NotifyingMutableLiveData<String?>(onFieldChanged)

    val country = NotifyingMutableLiveData<String?>(onFieldChanged)
    /**
     * Countries use the REGIONS filter and the full prediction text rather than the primary text,
     * so each suggestion carries the whole description.
     */
    val countrySuggestions = createTimer(1, country.mediatorFrom(), TimeUnit.SECONDS).switchMap { query ->
        MutableLiveData<List<String>>().also { events ->
            val request = FindAutocompletePredictionsRequest.builder()
                .setTypeFilter(TypeFilter.REGIONS)
                .setQuery(query as String?)
                .build()
            placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener { response ->
                    events.postValue(response.autocompletePredictions.map { it.getFullText(null).toString() })
                }
                .addOnFailureListener {
                    Log.w(this@ProfileEditViewModel.javaClass.simpleName, it)
                }
        }
    }

    /**
     * Display only: populateFields fills it from formattedFanId and saveProfile never sends it.
     */
    val fanId = MutableLiveData<String?>()
    val firstSeason = NotifyingMutableLiveData<String?>(onFieldChanged)
    /**
     * Blank input is allowed. Non-numeric input parses to 0 and fails the range check, so "abc"
     * and "1899" both get the message, while the current year passes.
     */
    val firstSeasonError = firstSeason.map {
        if (!it.isNullOrBlank()) {
            val currentYear = LocalDateTime().year
            val year = it.toIntOrNull() ?: 0
            if (year !in 1900..currentYear) app.getString(R.string.invalid_year) else null
        } else {
            null
        }
    }
    /**
     * Counts are held as text for the inputs, and saveProfile parses them back to Int.
     */
    val jerseysCount = NotifyingMutableLiveData<String?>(onFieldChanged)
    val matchesCount = NotifyingMutableLiveData<String?>(onFieldChanged)

    val isLastJerseyOwner = NotifyingMutableLiveData<Boolean?>(onFieldChanged)
    val isPlayer = NotifyingMutableLiveData<Boolean?>(onFieldChanged)
    val squad = MutableLiveData<List<Player>>()
    /**
     * The same LiveData object as squad, exposed under a second name.
     */
    val squadData: MutableLiveData<List<Player>> = squad

    private val placesClient: PlacesClient = Places.createClient(app.applicationContext)


    val favoritePlayer = NotifyingMutableLiveData<Player?>(onFieldChanged)
    val jerseySize = NotifyingMutableLiveData<String?>(onFieldChanged)

    val allowClubUpdates = NotifyingMutableLiveData<Boolean?>(onFieldChanged)

    /**
     * Three-way display: null shows "-", true the yes string and false the no string.
     */
    val isLastJerseyOwnerText = isLastJerseyOwner.map {
        when (it) {
            null -> "-"
            true -> context.getString(R.string.yes)
            else -> context.getString(R.string.no)
        }
    }
    val isPlayerText = isPlayer.map {
        when (it) {
            null -> "-"
            true -> context.getString(R.string.yes)
            else -> context.getString(R.string.no)
        }
    }
    /**
     * Because populateFields posts null for a zero count, a stored 0 displays as "-".
     */
    val jerseysCountText = jerseysCount.map { if (it.isNullOrEmpty()) "-" else it }
    val matchesCountText = matchesCount.map { if (it.isNullOrEmpty()) "-" else it }

    /**
     * Each load and save posts LoadSuccess when it starts and EmptyState when it completes.
     */
    val state = MutableLiveData<ContentState>(LoadSuccess())
    /**
     * onFieldChanged reads this delayed copy, so field posts from populateFields land while it
     * still reports the earlier state and do not count as edits.
     */
    val debouncedState = createTimer(300, state.mediatorFrom(), TimeUnit.MILLISECONDS)

    init {
        loadProfile()
    }

    /**
     * All updates use postValue, so they reach observers later on the main thread and the last
     * post for a field wins.
     */
    private fun populateFields(user: User) {
        firstName.postValue(user.firstName)
        lastName.postValue(user.lastName)
        gender.postValue(user.gender)
        birthday.postValue(user.birthday)
        phoneNumber.postValue(user.phoneNumber)
        email.postValue(user.email)
        streetAddress.postValue(user.streetAddress)
        city.postValue(user.city)
        postalCode.postValue(user.postalCode)
        country.postValue(user.country)
        fanId.postValue(user.formattedFanId)
        // Only the year of the stored first-season date is shown, for example a date in 2005
        // becomes "2005".
        firstSeason.postValue(user.firstSeason?.toDateTimeComponents()?.year?.toString())
        // Non-positive counts become null, for example 0 leads to null and then shows as "-".
        jerseysCount.postValue(user.jerseysCount?.toInt()?.takeIf { it > 0 }?.toString())
        matchesCount.postValue(user.matchesCount?.toInt()?.takeIf { it > 0 }?.toString())

        isLastJerseyOwner.postValue(user.isLastJerseyOwner)
        isPlayer.postValue(user.isPlayer)
        jerseySize.postValue(user.jerseySize)
        allowClubUpdates.postValue(user.allowClubUpdates)

        // The favorite player is matched only against a squad already held in squadData. A missing
        // id or no matching player leaves favoritePlayer unchanged, because these early returns
        // end the method. For example, id 42 selects the player whose id is 42L.
        val squad = squadData.value
        if (squad != null) {
            val favoritePlayerId = user.favoritePlayerId ?: return
            val p = squad.firstOrNull { it.id == favoritePlayerId.toLong() } ?: return
            favoritePlayer.postValue(p)
        }
    }

    /**
     * combineLatest emits once both streams have emitted and again whenever either emits later, so
     * a new user value from currentUserFlow refills the fields. On error, DiscussState carries a
     * retry that calls loadProfile again.
     */
    fun loadProfile() {
        state.postValue(LoadSuccess())
        val squadObservable = teamsRepository.getSquad(JuarezFlavor.club.teamId).map { it.data }.toObservable()
        addDisposable("user", Observable.combineLatest(squadObservable, CurrentUser.currentUserFlow,
            BiFunction<List<Player>, User, User> { players, user ->
                squad.postValue(players)
                // The combiner stores the squad as a side effect and passes the user through
                // unchanged.
                user
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    state.postValue(DiscussState(it) { loadProfile() })
                },
                onNext = {
                    populateFields(it)
                    state.postValue(EmptyState)
                }))
    }


    /**
     * Returns false on a validation failure without touching state. True only means the request
     * was started, and its outcome arrives through state and hasChanges.
     */
    fun saveProfile(): Boolean {
        val firstNameValue = firstName.value
        val lastNameValue = lastName.value
        val genderValue = gender.value
        val birthdayValue = birthday.value
        val emailValue = email.value

        // Blank names, a missing gender or a missing birthday block the save, mirroring the error
        // LiveData above.
        if (firstNameValue.isNullOrBlank() || lastNameValue.isNullOrBlank() || genderValue == null || birthdayValue == null) {
            return false
        }

        if (!emailValue.isNullOrBlank() && !InputValidator.isValidEmail(emailValue)) {
            return false
        }
        // Blank optional strings are sent as null rather than as empty text.
        val emailToSave = emailValue?.takeUnless { it.isBlank() }
        val streetAddressValue = streetAddress.value?.takeUnless { it.isBlank() }
        val cityValue = city.value?.takeUnless { it.isBlank() }
        val postalCodeValue = postalCode.value?.takeUnless { it.isBlank() }
        val countryValue = country.value?.takeUnless { it.isBlank() }

        val minYearBirth = 1900
        val maxYearBirth = LocalDateTime().year
        // Blank or non-numeric text becomes null and skips the range check, while a number must
        // lie in 1900 through the current year.
        val firstSeasonYear = firstSeason.value?.let { if (it.isNotBlank()) it.toIntOrNull() else null }
        if (firstSeasonYear != null && firstSeasonYear !in minYearBirth..maxYearBirth) return false

        val jerseysCountValue = jerseysCount.value?.let { if (it.isNotBlank()) it.toIntOrNull() else null }
        val matchesCountValue = matchesCount.value?.let { if (it.isNotBlank()) it.toIntOrNull() else null }
        val isLastJerseyOwnerValue = isLastJerseyOwner.value
        val isPlayerValue = isPlayer.value
        val favoritePlayerValue = favoritePlayer.value?.id?.toString()
        // An unset choice is sent as false.
        val allowClubUpdatesValue = allowClubUpdates.value ?: false
        val jerseySizeValue = jerseySize.value?.let { if (it.isNotBlank()) it else null }

        state.postValue(LoadSuccess())
        addDisposable("save", dailyScheduleSource.matchesOn(birthdayValue)
            .flatMap { bmatch ->
                // The first season is stored as January 1st of that year in GMT
                val firstSeasonDate = firstSeasonYear?.let {
                    LocalDateTime(it, 1, 1, 0, 0, 0, 0).toDate(TimeZone.getTimeZone("GMT"))
                }
                // The arguments are positional, and matchesCount comes before jerseysCount here,
                // so any change must follow updateProfile's parameter order.
                authRepository.updateProfile(
                    firstNameValue,
                    lastNameValue,
                    emailToSave,
                    phoneNumber.value,
                    birthdayValue,
                    bmatch.value,
                    firstSeasonDate,
                    genderValue,
                    streetAddressValue,
                    cityValue,
                    postalCodeValue,
                    countryValue,
                    matchesCountValue,
                    jerseysCountValue,
                    isLastJerseyOwnerValue,
                    isPlayerValue,
                    favoritePlayerValue,
                    allowClubUpdatesValue,
                    jerseySizeValue
                )
            }
            .subscribeBy(
                onError = {
                    state.postValue(DiscussState(it) { saveProfile() })
                },
                onSuccess = {
                    populateFields(it)
                    state.postValue(EmptyState)
                    context.showThemedToast(R.string.saved, 1)
                    hasChanges.postValue(false)
                }))
        // Reached right after subscribing, before the server replies.
        return true
    }

}
