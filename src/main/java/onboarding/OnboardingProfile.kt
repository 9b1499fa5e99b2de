package onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import livedata.ItemModel
import se.velrivik.pitch.model.entities.Gender
import se.velrivik.pitch.model.entities.chat.AnswerOption
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.response.onboarding.Answer
import java.util.Date

/**
 * equals, hashCode and copy cover only constructor properties; a copy shares these LiveData
 * holders but rebuilds the derived ones in init.
 */
data class OnboardingProfile(
    val socialProvider: MutableLiveData<AnswerOption> = MutableLiveData(),
    val favoritePlayer: MutableLiveData<AnswerOption> = MutableLiveData(),
    val fanSinceAnswer: MutableLiveData<Answer> = MutableLiveData(),
    val firstName: MutableLiveData<String> = MutableLiveData(),
    val lastName: MutableLiveData<String> = MutableLiveData(),
    val memberSince: MutableLiveData<Date> = MutableLiveData(Date()),
    val gender: MutableLiveData<Gender> = MutableLiveData(),
    val jerseyAnswer: MutableLiveData<Answer> = MutableLiveData(),
    val favoriteSeasonAnswer: MutableLiveData<Answer> = MutableLiveData(),
    val birthday: MutableLiveData<Date> = MutableLiveData(),
    val phone: MutableLiveData<String> = MutableLiveData(),
    val email: MutableLiveData<String> = MutableLiveData(),
    val emailPassword: MutableLiveData<String> = MutableLiveData(),
    val birthdayMatch: MutableLiveData<Player> = MutableLiveData(),
    val trustedFan: LiveData<String> = MutableLiveData(),
    val isPremium: LiveData<Boolean> = MutableLiveData(false)
) {

    /** The form the view models write, OnboardingProfile(null): every property takes its default. */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Nothing?) : this()

    val firstNameError: LiveData<Boolean>
    val lastNameError: LiveData<Boolean>

    init {
        val fanSince = fanSinceAnswer.map(FanSinceMapper)
        val favoriteSeason = favoriteSeasonAnswer.map(FavoriteSeasonMapper)
        // the results of the mappings below, other than the name errors, are not kept
        favoritePlayer.map(AnswerOptionNotNull)
        fanSince.map(AlwaysTrueDate)
        // The checks read the profile's own holders, which the constructor properties have already
        // set before init runs.
        firstNameError = firstName.map(FirstNameNotBlank(this))
        lastNameError = lastName.map(LastNameNotBlank(this))
        gender.map(GenderNotNull)
        favoriteSeason.map(FavoriteSeasonCheck)
        birthday.map(DateNotNull)
        phone.map(LongStringCheck)
        email.map(ValidStringCheck)
        // Each name change rebuilds the combined name from the other holder's current value.
        MediatorLiveData<String>().apply {
            addSource(firstName, Observer(FullNameCombiner(lastName, this)))
            addSource(lastName, Observer(LastNameCombiner(firstName, this)))
        }
    }

    val isSubmitEnabled: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The birthday, as the birthdate picker's binding reads it. */
    @JvmField
    val birthDate: MutableLiveData<Date> = birthday

    /**
     * Must stay after the block assigning firstNameError and lastNameError, because Kotlin runs
     * initializers in declaration order.
     */
    init {
        MediatorLiveData<Boolean>().apply{
            addSource(firstNameError, Observer(PremiumGate(this, this@OnboardingProfile)))
            addSource(lastNameError, Observer(ConfirmedGate(this, this@OnboardingProfile)))
        }.observeForever(Observer { isSubmitEnabled.value = it })
    }

    val finishEvent = ItemModel<Unit>()

    /** The profile card's details are complete, under the name the register chat gives it. */
    val completed: ItemModel<Unit> get() = finishEvent
    val errorEvent = ItemModel<Unit>()

    /** The phone number with its dial code, under the name the phone sign-in's result gives it. */
    val phoneNumber: MutableLiveData<String> get() = phone

    /** The phone number with its dial code, under the name the phone keyboard gives it. */
    val fullPhone: MutableLiveData<String> get() = phone

    /** The player picked on the favourite player step, under the name the player keyboard gives it. */
    val selectedChoice: MutableLiveData<AnswerOption> get() = favoritePlayer

    /** The social provider the user signs in with. */
    val selectedProvider: MutableLiveData<Answer.Meta> = MutableLiveData()

    /** The genders the jersey keyboard offers. */
    val availableGenders: MutableLiveData<Set<Gender>> = MutableLiveData()

    /** The jersey answer for the chosen gender, under the name the jersey keyboard gives it. */
    val answer: LiveData<Answer> get() = jerseyAnswer

    /** True while the profile is being saved: the profile card locks its name inputs meanwhile. */
    val saving: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The name keyboard's send button was pressed. */
    val submitEvent = ItemModel<Unit>()

    /** Whether the first name holds more than blanks (the check [firstNameError] runs). */
    val isFirstNameValid: LiveData<Boolean> get() = firstNameError

    /** Whether the last name holds more than blanks (the check [lastNameError] runs). */
    val isLastNameValid: LiveData<Boolean> get() = lastNameError

    /** Marks a property the chat's row diff leaves out. */
    @Target(AnnotationTarget.PROPERTY)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class OnboardingIgnore
}
