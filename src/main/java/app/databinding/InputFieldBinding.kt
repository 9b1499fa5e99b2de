/*
 * Binds an answer-input row (text field, clear button, submit button) to an AnswerInputFragment.
 * Text flows both ways: executeBindings copies the fragment's text LiveData into nameInput, and
 * textListener writes edits back into that LiveData. Two LiveData registrations call back through
 * x: slot 0 holds the allow-actions value and slot 1 holds the text. Each registration sets a
 * dirtyFlags bit, and the bits pick which parts executeBindings recomputes. Button clicks and the
 * keyboard text action arrive in onClick and onItemText, which call resetInput or submitInput on
 * the fragment.
 */
package app.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.google.android.material.button.MaterialButton
import app.listeners.ClickListener
import app.listeners.IndexedTextListener
import app.onboarding2.AnswerInputFragment
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingAdapters

class InputFieldBinding private constructor(root: View, bindingComponent: DataBindingComponent?, os: Array<out Any?>) : InputBinding(bindingComponent, root, os[2] as AppCompatEditText), IndexedTextListener.OnIndexedTextChangedListener, ClickListener.ClickHandler {

    // Writes the edited text back into the view model's text LiveData
    val textListener: InverseBindingListener = object : InverseBindingListener {
        // Runs when the field reports an edit. Nothing is written when there is no fragment or no
        // text LiveData. Otherwise the LiveData must be a MutableLiveData, or the cast throws
        // ClassCastException.
        override fun onChange() {
            val value: String? = adapters.BindingAdapters.getText(nameInput)
            val viewModel: AnswerInputFragment? = viewModel
            if (viewModel != null) {
                val liveData1 = viewModel.getTextLiveData()
                if (liveData1 != null) {
                    (liveData1 as androidx.lifecycle.MutableLiveData<String?>).setValue(value)
                }
            }
        }
    }

    // Bit 0: allow-actions LiveData, bit 1: text LiveData, bit 2: viewModel variable, bit 3: full rebind
    var dirtyFlags: Long = -1L
    val clearButton: AppCompatImageView
    val submitButton: MaterialButton
    val textWatcher: IndexedTextListener
    val clearClickListener: ClickListener
    val submitClickListener: ClickListener

    /**
     * mapBindings collects 4 views with no id map, and the primary constructor reads them by
     * index.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null)
    )

    init {
        nameInput.setTag(null)
        (os[0] as LinearLayout).setTag(null)
        clearButton = os[1] as AppCompatImageView
        clearButton.setTag(null)
        submitButton = os[3] as MaterialButton
        submitButton.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Source ids: 1 is the clear button and 3 is the submit button, both handled in onClick. 2
        // is the text action, handled in onItemText.
        textWatcher = IndexedTextListener(this, 2)
        clearClickListener = ClickListener(this, 1)
        submitClickListener = ClickListener(this, 3)
        invalidateAll()
    }

    /**
     * Only id 62 is taken. Bit 2 re-reads the allow-actions value, the hint, the clear visibility
     * and the text, but leaves the listeners untouched.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (62 == variableId) {
            viewModel = value as AnswerInputFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            notifyPropertyChanged(62)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    /**
     * fieldId 0 is the whole-value change of the text LiveData, and other ids are refused. The
     * method only marks bit 1; returning true reports that the change was taken.
     */
    fun onInputChanged(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        return true
    }

    /**
     * With a null fragment, clicks are dropped.
     */
    override fun onClick(sourceId: Int, view: View?) {
        val viewModel: AnswerInputFragment? = viewModel
        when (sourceId) {
            1 -> if (viewModel != null) {
                viewModel.resetInput()
            }

            3 -> if (viewModel != null) {
                viewModel.submitInput()
            }
        }
    }

    /**
     * Both arguments are ignored, so any text action from the field submits, just as the submit
     * button does.
     */
    override fun onItemText(i: Int, sequence: CharSequence?) {
        val viewModel: AnswerInputFragment? = viewModel
        if (viewModel != null) {
            viewModel.submitInput()
        }
    }

    public override fun executeBindings() {
        val l: Long
        var hintRes = 0
        var clearVisible = false
        var submitVisible = false
        var allowActions = false
        var inputText: String? = null
        synchronized(this) {
            l = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel: AnswerInputFragment? = viewModel
        // With a text-only change, l = 2: this misses 0xd and 0xc but hits 0xe, so only setText
        // runs. A fragment change (4) hits all three masks. A full rebind (8) also hits 8 and
        // attaches the listeners.
        if ((l and 0xfL) != 0L) {
            if ((l and 0xdL) != 0L) {
                val answerInput: LiveData<*>? = if (viewModel != null) {
                    viewModel.viewModelLazy.value as LiveData<*>?
                } else null
                // Registering slot 0 makes a later change of this LiveData come back through x
                // with localFieldId 0, which sets bit 0.
                updateLiveDataRegistration(0, answerInput)
                allowActions = ViewDataBinding.safeUnbox(answerInput?.value as Boolean?)
                // Submit is gone while actions are not allowed (a null LiveData value counts as
                // false), so it shows once the text is valid.
                submitVisible = ViewDataBinding.safeUnbox(!allowActions)
            }
            if ((l and 0xcL) != 0L) {
                // With a null fragment, requiresInput stays false and hintRes stays 0. The clear
                // button is then made visible and hint 0 is passed to setHint.
                var requiresInput = false
                if (viewModel != null) {
                    requiresInput = viewModel.requiresInput
                    hintRes = viewModel.resId
                }
                clearVisible = !requiresInput
            }
            if ((l and 0xeL) != 0L) {
                val answerInput2: LiveData<*>? = viewModel?.getTextLiveData()
                // The slot 1 registration routes later text changes through x to onInputChanged.
                updateLiveDataRegistration(1, answerInput2)
                inputText = answerInput2?.value as String?
            }
        }
        if ((l and 0xcL) != 0L) {
            BindingAdapters.setHint(nameInput, hintRes)
            BindingAdapters.setVisible(clearButton, clearVisible)
        }
        if ((l and 0xeL) != 0L) {
            adapters.BindingAdapters.setText(nameInput, inputText)
        }
        // Listeners are attached only on a full rebind; they read the fragment at the moment they
        // fire.
        if ((l and 8L) != 0L) {
            BindingAdapters.setTextActionListener(nameInput, textWatcher)
            adapters.BindingAdapters.setTextWatcher(nameInput, textListener)
            clearButton.setOnClickListener(clearClickListener)
            submitButton.setOnClickListener(submitClickListener)
        }
        if ((l and 0xdL) != 0L) {
            val view: View = nameInput
            // The tag is written only when its stored value differs, so a tag not yet set is
            // written on the first pass.
            if (view.getTag(R.id.tag_allow_actions) != allowActions) {
                view.setTag(R.id.tag_allow_actions, allowActions)
            }
            BindingAdapters.setGone(submitButton, submitVisible)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) return true
            return false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 8L
        }
        requestRebind()
    }

    /**
     * Slot 0 (allow-actions) sets bit 0 here, and slot 1 (text) is handed to onInputChanged. Any
     * other slot, or a non-zero fieldId in slot 0, is refused.
     */
    public override fun x(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }

            1 -> return onInputChanged(fieldId)
            else -> return false
        }
    }
}
