/*
 * Base for onboarding steps that take typed text. Subclasses supply the text as LiveData, plus
 * reset and submit actions. The base derives a validity stream from that text, raises the keyboard
 * shortly after the view is bound, and hides it when the view is destroyed.
 */
package app.onboarding2

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.databinding.InputBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Step
import se.velrivik.pitch.utils.focusWithKeyboard
import se.velrivik.pitch.utils.hideKeyboardFromActivity

public abstract class AnswerInputFragment(
    val resId: Int,
    val validator: (String) -> Boolean,
    val requiresInput: Boolean,
    val step: Step
) : OnboardingStepFragment<InputBinding>(R.layout.onboarding_v2_answers_input_text) {
    
    /**
     * This is lazy so that getTextLiveData, which is abstract, is not called while the base is
     * still being constructed. It emits the validator's verdict each time the text changes.
     */
    public val viewModelLazy: Lazy<LiveData<Boolean>> = lazy {
        (getTextLiveData() as LiveData<String?>).map { validator(it.orEmpty()) } // an empty field holds null (a guest has no e-mail yet)
    }
    
    override fun onBindingCreated(
        binding: InputBinding,
        savedInstanceState: Bundle?
    ) {
        val inputField = binding.etText
        // The runnable holds only the binding, and runs 300 ms after binding to focus the field
        // and show the keyboard.
        inputField.postDelayed(ShowKeyboardRunnable(binding), 300)
    }
    
    /**
     * This is final so a subclass cannot skip hiding the keyboard. The hide runs before super
     * tears down the view, and requireActivity throws if the fragment is no longer attached.
     */
    final override fun onDestroyView() {
        val currentActivity = requireActivity()
        hideKeyboardFromActivity(currentActivity)
        super.onDestroyView()
    }
    
    abstract fun getTextLiveData(): LiveData<String>
    
    abstract fun resetInput()
    
    abstract fun submitInput()
    
    class ShowKeyboardRunnable(
        val binding: InputBinding
    ) : Runnable {
        override fun run() {
            val inputField = binding.etText
            focusWithKeyboard(inputField)
        }
    }
}
