/*
 * Fills a wheel picker with the genders found in the step's answers and shares that set with the
 * activity-scoped OnboardingViewModel. On binding, it prefetches every answer image, builds the
 * gender list, gives the picker its labels and listener data, and then observes picker selections
 * through GenderSelectionObserver.
 */
package app.onboarding2

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import app.databinding.WheelPickerBinding
import com.squareup.picasso.Picasso
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.WheelPickerLiveData
import se.velrivik.pitch.utils.observeOnFragment
import app.login.OnboardingViewModel

class JerseyGenderFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_select_jersey_gender) {

    val viewModel by activityViewModels<OnboardingViewModel>()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val widgetBinding = binding as WheelPickerBinding
        // When answers is null, the picker gets no data and availableGenders keeps its earlier
        // value; only the curve and atmosphere settings and the observer apply.
        answers?.let { answers ->
            answers.forEach { answer ->
                answer.imageUrl?.let { url ->
                    Picasso.get().load(url).priority(Picasso.Priority.HIGH).fetch()
                }
            }

            // Answers with a null value are dropped first; distinct keeps first-seen order, and
            // names is mapped from genders, so label i always belongs to gender i.
            val genders = answers.filter { it.value != null }.mapNotNull { it.gender }.distinct()
            val names = genders.map { getString(it.textResId) }
            widgetBinding.mWheelPicker.run {
                setData(names)
                setListenerData(genders)
            }
            viewModel.detailsForm.availableGenders.value = genders.toSet()
        }
        widgetBinding.mWheelPicker.run {
            setCurved(true)
            setAtmospheric(true)
        }

        WheelPickerLiveData(widgetBinding.mWheelPicker).observeOnFragment(this, GenderSelectionObserver(this))
    }

    private val listener by lazy { GenderAnswerLiveData(this) }

    /**
     * Starts from whether the listener already holds an answer, then adds the listener as a source
     * handled by AnswerPresenceObserver.
     */
    private val selectedValue by lazy {
        MediatorLiveData<Boolean>().apply {
            postValue(listener.value != null)
            addSource(listener, AnswerPresenceObserver(this))
        }
    }
}
