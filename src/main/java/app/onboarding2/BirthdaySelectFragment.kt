/*
 * Sets up the onboarding birthday step as a date picker whose year wheel stops at the current year
 * minus a minimum age of 13, with month names taken from the app locale. On binding it configures
 * the wheels and preselects a date: the stored user birthday, or else today's day and month 25
 * years back. It reports that date to the activity-scoped OnboardingViewModel through
 * matchBirthday, fires the picker's listener once and schedules a delayed runnable. Separately,
 * answerLiveData lazily tracks whether the view model's birthday form field holds a value.
 */
package app.onboarding2

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.MediatorLiveData
import androidx.transition.Slide
import androidx.transition.Transition
import app.databinding.DatePickerBinding
import app.login.OnboardingViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.utils.appLocale
import se.velrivik.pitch.utils.getDateField
import java.text.ParseException
import java.util.Calendar

class BirthdaySelectFragment : OnboardingStepFragment<ViewDataBinding>(R.layout.onboarding_v2_answers_select_birthday) {
    /**
     * Scoped to the activity's ViewModelStore, so this fragment shares one OnboardingViewModel
     * instance with every fragment of the same activity that obtains it the same way.
     */
    val viewModel: OnboardingViewModel by createViewModelLazy(OnboardingViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelCreationExtras }, { requireActivity().defaultViewModelProviderFactory })

    val scrollSpecProvider: () -> Transition = PickerSpecProvider

    override fun getSpecProvider(): (() -> Transition)? {
        return scrollSpecProvider
    }

    /**
     * Builds a new Slide transition with a 100 ms duration on every call, so no Transition
     * instance is shared between uses.
     */
    object PickerSpecProvider : (() -> Transition) {
        override fun invoke(): Transition {
            return Slide(80).apply { duration = 100L }
        }
    }

    @JvmField
    val answerLiveData: Lazy<MediatorLiveData<Boolean>> = lazy {
        val consumer = MediatorLiveData<Boolean>()
        consumer.postValue(viewModel.detailsForm.birthday.value != null)
        val birthdayLiveData = viewModel.detailsForm.birthday
        val commentSaveAction = CommentSaveAction(consumer)
        // Each birthday emission is passed to a CommentSaveAction that was given the mediator as
        // its target.
        consumer.addSource(
            birthdayLiveData) { commentSaveAction.invoke(it) }
        consumer
    }

    override fun onBindingCreated(viewBinding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the binding is not a DatePickerBinding; the cast result is
        // not kept, and the next line casts this.binding instead.
        viewBinding as DatePickerBinding
        val binding = this.binding as DatePickerBinding
        val calendar = Calendar.getInstance()

        var year = calendar.get(Calendar.YEAR)  // current year

        val datePicker = binding.datePicker
        datePicker.apply {
            val minimumAge = 13

            isCurved = true
            isAtmospheric = true
            // Year wheel range from 1900 to the minimum-age year, selection on the current year
            val yearPicker = c
            yearPicker.X0 = 1900
            yearPicker.Y0 = year - minimumAge
            yearPicker.Z0 = yearPicker.currentYear
            yearPicker.i()
            yearPicker.g(yearPicker.Z0 - yearPicker.X0, false)

            // INVISIBLE hides each label but keeps its space in the layout, and zeroing the left
            // margin removes its horizontal offset.
            arrayListOf(binding.datePicker.textViewYear,binding.datePicker.textViewMonth,binding.datePicker.textViewDay).forEach { textView ->
                textView.visibility = View.INVISIBLE
                (textView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
            }
        }
        // month picker dataset
        val monthDateFormat = binding.datePicker.wheelMonthPicker
        val context = requireContext()
        val cal = Calendar.getInstance()
        // Day 1 keeps every month valid while MONTH changes. On the 31st, setting February on the
        // lenient default Calendar rolls over into March, so "March" would be listed twice.
        cal[Calendar.DAY_OF_MONTH] = 1
        val monthNames: MutableList<String> = ArrayList()
        val twelve = 12
        for (i in 0 until twelve) {
            cal[Calendar.MONTH] = i
            // Index i is zero-based, with 0 as January, giving twelve long names; the !! throws if
            // no display name is returned.
            monthNames.add(cal.getDisplayName(Calendar.MONTH, Calendar.LONG, context.appLocale)!!)
        }
        monthDateFormat.setData(monthNames)

        val currentUser = CurrentUser.getCurrentUser()
        val birthday = currentUser?.birthday
        val dayPicker = datePicker.e
        if (birthday != null) {
            val dom = getDateField(Calendar.DAY_OF_MONTH, birthday)
            datePicker.l = dom
            dayPicker.a1 = dom
            // dom - 1 turns the 1-based day into a 0-based value; for example, the 15th gives 14.
            dayPicker.g(dom - 1, false)
            val birthYear = getDateField(Calendar.YEAR, birthday)
            // Calendar.MONTH is zero-based, so +1 gives 1 for January through 12 for December.
            val month = getDateField(Calendar.MONTH, birthday) + 1
            binding.datePicker.b(birthYear, month)


            // The stored birthday itself is reported to the view model, not a value read back from
            // the wheels.
            viewModel.matchBirthday(birthday)
        } else {
            val dom = calendar.get(Calendar.DAY_OF_MONTH)
            datePicker.l = dom
            dayPicker.a1 = dom
            dayPicker.g(dom - 1, false)
            // With no stored birthday, the default is today's day and month 25 years back, and the
            // month again gets +1 to make it 1-based.
            binding.datePicker.b(year - 25, calendar[Calendar.MONTH] + 1)

            // In this branch the reported date is read back from the picker after the values above
            // were set.
            viewModel.matchBirthday(binding.datePicker.currentDate)
        }

        val datePickerV2 = (this.binding as DatePickerBinding).datePicker
        datePickerV2.setSelectedItemTextColor(Color.BLACK)

        // l holds the day of month set above, so the last part is that day without zero padding;
        // for example, 7 rather than 07.
        val formattedDate = "${datePickerV2.j}-${datePickerV2.k}-${datePickerV2.l}"
        val listener = binding.datePicker.f
        // With no listener the initial selection is not reported. A ParseException is printed and
        // swallowed, and the listener is then not called.
        if( listener != null) {
            try {
                listener.a(datePickerV2.a.parse(formattedDate))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // Queued on the picker's message queue 75 ms later, so it runs after this method and the
        // initial listener call have returned.
        datePicker.postDelayed(DatePickerRunnable(datePicker, this), 75L)
    }
}
