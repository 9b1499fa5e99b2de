package app.login

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import java.text.SimpleDateFormat

import livedata.ItemModel
import onboarding.OnboardingPath
import onboarding.OnboardingProfile
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages
import se.velrivik.pitch.utils.BaseAppViewModel
import se.velrivik.pitch.utils.CombineFirstUpdater
import se.velrivik.pitch.utils.CombineSecondUpdater
import se.velrivik.pitch.utils.FunctionObserver
import se.velrivik.pitch.utils.Nullable
import app.login.ObservableLiveData
import se.velrivik.pitch.utils.ObservableValue
import se.velrivik.pitch.utils.asLiveData
import se.velrivik.pitch.utils.getAppLocale
import se.velrivik.pitch.utils.toMediaWrapper
import se.velrivik.pitch.utils.toWrapper

/**
 * Holds onboarding messages and the chosen onboarding path, along with the loading, error and
 * retry state views built from their own sources.
 */
class OnboardingViewModel2(app: Application) : BaseAppViewModel(app) {

    val messages: MutableLiveData<List<PostOnboardingMessages.Message>>
    val hasMessages: LiveData<Boolean>

    /** The messages still to show after premium, as the post-premium screen reads them. */
    val pendingMessages: MutableLiveData<List<PostOnboardingMessages.Message>> get() = messages

    val loadingState: ObservableLiveData
    val errorState: ObservableLiveData
    @JvmField
    val retryState: ObservableLiveData

    val variant: ItemModel<OnboardingPath>

    /**
     * onCreated() runs before any field below is assigned.
     */
    init {
        onCreated()
        val observedValue = ObservableValue<Any?>()
        val loadingSubject = rx.a_2.G(false)
        val errorsSubject = rx.a_2.G(Nullable<Any?>(null))
        val loadingSource = rx.a_2<Any?>()
        val errorSource = rx.a_2<Any?>()
        val retrySource = rx.a_2<Any?>()
        val items = MutableLiveData(emptyList<Any?>())
        MutableLiveData<Any?>()
        messages = MutableLiveData()
        // hasMessages treats null and an empty list alike. It has no value until messages is first
        // set.
        hasMessages = messages.map { !it.isNullOrEmpty() }
        loadingState = loadingSource.toMediaWrapper()
        errorState = errorSource.toMediaWrapper()
        retryState = retrySource.toMediaWrapper()
        MutableLiveData<Any?>()
        OnboardingProfile(null)
        // Mediator fed by both the item list and the observed value
        val observedLiveData = observedValue.asLiveData()
        val combined = MediatorLiveData<Any?>()
        // Each observer is handed the other source and the mediator, so a change on one side can
        // be combined with the other side's latest value.
        val firstUpdater = CombineFirstUpdater(observedLiveData, combined)
        combined.addSource(items, FunctionObserver(firstUpdater))
        val secondUpdater = CombineSecondUpdater(items, combined)
        combined.addSource(observedLiveData, FunctionObserver(secondUpdater))
        errorsSubject.toWrapper()
        MutableLiveData<Any?>()
        loadingSubject.toMediaWrapper()
        ItemModel<Any?>()
        ItemModel<Any?>()
        variant = ItemModel()
        ItemModel<Any?>()
        SimpleDateFormat("yyyy-MM-dd", getAppLocale(appContext()))
        rx.a_2<Any?>().distinctUntilChanged().toWrapper()
        rx.a_2<Any?>().distinctUntilChanged().toMediaWrapper()
    }

    /**
     * `this` is needed because the parameter shadows the field of the same name.
     */
    fun setVariant(variant: OnboardingPath) {
        this.variant.postValue(variant)
    }

    /** The path onboarding ended by; MainActivity leaves onboarding on it. */
    val finishedEvent: ItemModel<OnboardingPath> get() = variant

    fun finish(variant: OnboardingPath) = setVariant(variant)

    /** Moves onboarding on by the given path, as the post-premium screen's continue button does. */
    fun proceed(variant: OnboardingPath) = setVariant(variant)

    /** Set once the user has passed the premium step of onboarding, as the premium screen reports it. */
    val premiumStepDone = MutableLiveData(false)

    /** The premium screen is done with (no success dialog to show): the premium step counts as passed. */
    fun onSkippedPremium() {
        premiumStepDone.postValue(true)
    }

    /** How far along onboarding the user is, as the main window's avatar ring shows it. */
    @JvmField
    val currentStep = MutableLiveData<se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep>()
}
