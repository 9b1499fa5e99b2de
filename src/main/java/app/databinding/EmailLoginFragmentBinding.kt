/*
 * Binds an email login screen's views to the fragment's login view model and keeps text, error and
 * button state in sync both ways. Setting the fragment variable, or a change on one of four
 * observed LiveData sources, sets a bit in dirtyFlags. executeBindings later takes the flags under
 * the lock and refreshes only the views whose mask overlaps them. Text edits flow back to the view
 * model through two inverse listeners. Clicks and the password field's editor action come back
 * through ClickListener and IndexedTextListener objects that call onClick or onItemText with a
 * fixed id, and those methods hand the work to the fragment.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.listeners.ClickListener
import app.listeners.IndexedTextListener
import app.onboarding2.ForgotPasswordFragment
import app.login.EmailLoginViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.onboarding.v2.EmailLoginFragment
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.CombinedLiveData
import se.velrivik.pitch.utils.application

/**
 * The constructor casts entries of the mapped bindings array to the base type's view slots, so the
 * index order must match the mapping; for example bindings[12] is the password holder that
 * sViewsWithIds registers under slot 12.
 */
class EmailLoginFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>
) : EmailLoginBinding2(
    bindingComponent,
    view,
    bindings[8] as MaterialButton?,
    bindings[1] as ImageView?,
    bindings[4] as EditText?,
    bindings[3] as MaterialTextView?,
    bindings[2] as TextView?,
    bindings[12] as FrameLayout?,
    bindings[5] as AppCompatEditText?,
    bindings[7] as TextView?,
    bindings[6] as MaterialButton?
), ClickListener.Listener, IndexedTextListener.Listener {

    /**
     * Maps the inflated view tree into a 13-slot array, with slots 9 to 12 taken from the ids in
     * sViewsWithIds.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(
            bindingComponent,
            view,
            13,
            null,
            sViewsWithIds
        )
    )

    /**
     * Only variable id 62 is accepted, and it stores the fragment. It then sets bit 0x10, which
     * every mask in executeBindings except the listener mask contains, so the hint and all view
     * model bindings recompute. Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet1 = true
        if (62 != variableId) {
            variableSet1 = false
        } else {
            fragment = value as EmailLoginFragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(62)
            requestRebind()
        }
        return variableSet1
    }

    /**
     * Bit meanings are 0x1 email, 0x2 error message, 0x4 canLogin, 0x8 password, 0x10 fragment and
     * 0x20 full rebind; setVariable, the change handlers and executeBindings touch it inside
     * synchronized(this).
     */
    var dirtyFlags: Long

    init {
        // -1 marks every bit until invalidateAll below replaces it with 0x20.
        dirtyFlags = -1L
        submitButton.tag = null
        logoView.tag = null
        emailField.tag = null
        titleView.tag = null
        hintView.tag = null
        passwordField.tag = null
        errorView.tag = null
        loginButton.tag = null
        // The root CoordinatorLayout sits in slot 0 and is not a base-type property, so it is
        // reached through the bindings array.
        bindings[0].run {
            this as CoordinatorLayout
        }.tag = null
        // Storing this binding under R.id.dataBinding on the root view ties it to the view;
        // invalidateAll then schedules the first full pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x20 is contained in every mask tested by
            // executeBindings, so one full pass refreshes all views and also attaches the
            // listeners, which only this bit does.
            dirtyFlags = 0x20L
        }
        requestRebind()
    }

    // Local field 0 is the email, 1 the error message, 2 the loading state and 3 the password.
    override fun x(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        // Returns true only when the change is for fieldId 0 of a known source, after setting that
        // source's bit. For example, a change to the error message LiveData sets 0x2, so the next
        // pass redoes only the blocks whose masks contain 0x2.
        return when (localFieldId) {
            0 -> {
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }

            1 -> {
                `object` as MutableLiveData<*>?
                onChangeFragmentEmailLoginViewModelErrorMessageState(fieldId)
            }

            2 -> {
                `object` as CombinedLiveData<*, *, *>?
                onChangeFragmentEmailLoginViewModelIsLoadingState(fieldId)
            }

            3 -> {
                `object` as MutableLiveData<*>?
                onChangeFragmentEmailLoginViewModelPasswordState(fieldId)
            }

            else -> false
        }
    }

    /**
     * Sources 1 to 3 follow the same pattern as source 0 in x, each with its own bit.
     */
    fun onChangeFragmentEmailLoginViewModelErrorMessageState(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    fun onChangeFragmentEmailLoginViewModelIsLoadingState(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    fun onChangeFragmentEmailLoginViewModelPasswordState(fieldId: Int): Boolean {
        if (fieldId != 0) return false
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    override fun executeBindings() {
        var fragmentEmailLoginViewModelIsLoadingState: Boolean
        val emailLoginViewModel: EmailLoginViewModel?
        val fragment = fragment
        var stringValueModelErrorMessage: String? = null
        var stringValueEmailLoginViewModelEmail: String? = null
        var stringValueEmailLoginViewModelPassword: String? = null
        var dirtyFlags = 0L
        var booleanViewModelErrorMess = false
        var javaLangStringProviderName: String? = null
        // The pending flags are read and reset to zero under the lock first, so changes arriving
        // during this pass stay marked for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // 0x3f covers every bit. When none is set, the view model is not read and the canLogin
        // result stays false, but the 0x34 block that uses it then does not run.
        if ((dirtyFlags and 0x3fL) != 0L) {
            run {
                if ((dirtyFlags and 0x30L) != 0L) {
                    // The hint text formats the provider name into the login title string; with no
                    // fragment the argument is null.
                    javaLangStringProviderName = hintView.resources.getString(
                        R.string.onboarding_email_login_title,
                        fragment?.providerName
                    )
                }
            }
            emailLoginViewModel = fragment?.emailLoginViewModel
            run {
                if ((dirtyFlags and 0x31L) != 0L) {
                    val fragmentEmailLoginViewModelEmail = emailLoginViewModel?.email
                    // updateLiveDataRegistration points slot 0 at the current email LiveData, so a
                    // view model reached through a new fragment is observed from then on.
                    updateLiveDataRegistration(
                        0,
                        fragmentEmailLoginViewModelEmail
                    )
                    stringValueEmailLoginViewModelEmail = fragmentEmailLoginViewModelEmail?.value
                }
            }
            run {
                if ((dirtyFlags and 0x32L) != 0L) {
                    val fragmentEmailLoginViewModelErrorMessage = emailLoginViewModel?.errorMessage
                    updateLiveDataRegistration(
                        1,
                        fragmentEmailLoginViewModelErrorMessage
                    )
                    stringValueModelErrorMessage = fragmentEmailLoginViewModelErrorMessage?.value
                    // True only for a null message; it drives setGone on titleView below, while
                    // the message itself becomes titleView's text.
                    booleanViewModelErrorMess =
                        stringValueModelErrorMessage == null
                }
            }
            run {
                if ((dirtyFlags and 0x34L) != 0L) {
                    val fragmentEmailLoginViewModelIsLoading = emailLoginViewModel?.canLogin
                    updateLiveDataRegistration(
                        2,
                        fragmentEmailLoginViewModelIsLoading
                    )
                    // safeUnbox turns a null source or null canLogin value into false, so the
                    // submit button stays disabled until the combined source reports true.
                    fragmentEmailLoginViewModelIsLoadingState =
                        ViewDataBinding.safeUnbox(fragmentEmailLoginViewModelIsLoading?.value as Boolean?)
                } else {
                    fragmentEmailLoginViewModelIsLoadingState = false
                }
            }
            run {
                if ((dirtyFlags and 0x38L) != 0L) {
                    val fragmentEmailLoginViewModelPassword = emailLoginViewModel?.password
                    updateLiveDataRegistration(
                        3,
                        fragmentEmailLoginViewModelPassword
                    )
                    stringValueEmailLoginViewModelPassword = fragmentEmailLoginViewModelPassword?.value
                }
            }
        } else {
            fragmentEmailLoginViewModelIsLoadingState = false
        }
        if ((dirtyFlags and 0x34L) != 0L) {
            // The same canLogin value enables the submit button and is passed with submitListener
            // to setOnClick, which also sets the button's clickable state.
            submitButton.isEnabled = fragmentEmailLoginViewModelIsLoadingState
            ViewBindingAdapter.setOnClick(submitButton, submitListener, fragmentEmailLoginViewModelIsLoadingState)
        }
        // Listeners are attached once, on a full rebind.
        if ((dirtyFlags and 0x20L) != 0L) {
            logoView.setOnClickListener(dismissListener)
            TextViewBindingAdapter.c(emailField, emailfieldandroidTextAttrChanged)
            // Editor actions on the password field go to onItemText with index 2, which starts
            // login.
            BindingAdapters.setOnEditorAction(passwordField, passwordfieldevent)
            TextViewBindingAdapter.c(passwordField, passwordfieldandroidTextAttrChanged)
            // errorView clicks reach onClick as id 4 and loginButton clicks as id 3, matching the
            // ids in the listener fields at the end of the class.
            errorView.setOnClickListener(forgotPasswordListener)
            loginButton.setOnClickListener(passwordVisibilityListener)
        }
        if ((dirtyFlags and 0x31L) != 0L) {
            stringValueEmailLoginViewModelEmail.apply { TextViewBindingAdapter.setText(
                emailField,
                this
            ) }
        }
        if ((dirtyFlags and 0x32L) != 0L) {
            BindingAdapters.setGone(titleView, booleanViewModelErrorMess)
            stringValueModelErrorMessage.apply {
                TextViewBindingAdapter.setText(
                    titleView,
                    this
                )
            }
        }
        if ((dirtyFlags and 0x30L) != 0L) {
            javaLangStringProviderName.apply { TextViewBindingAdapter.setText(
                hintView,
                this
            ) }
        }
        if ((dirtyFlags and 0x38L) != 0L) {
            stringValueEmailLoginViewModelPassword.apply { TextViewBindingAdapter.setText(passwordField, this) }
        }
    }

    /**
     * The index and text are ignored, so any editor action routed here logs in with whatever email
     * and password the view model holds.
     */
    override fun onItemText(itemViewIndex: Int, values: CharSequence?) {
        val fragment = fragment
        fragment?.apply { emailLoginViewModel.login() }
    }

    /**
     * Each case reads fragment at click time, so a click arriving while no fragment is set does
     * nothing.
     */
    override fun onClick(id: Int, view: View?) {
        when (id) {
            1 -> {
                val fragment = fragment
                if (fragment != null) {
                    fragment.dismiss()
                }
            }

            3 -> {
                val fragment = fragment
                if (fragment != null) {
                    // Toggles passwordVisible by posting the negated value; when the value is null
                    // nothing is posted and it stays null.
                    fragment.emailLoginViewModel.passwordVisible.let {
                        it.value?.apply {
                            it.postValue(!this)
                        }
                    }
                }
            }

            4 -> {
                val fragment = fragment
                if (fragment != null) {
                    fragment.application().analytics.track("Start Forgot Password Flow")
                    // The forgot-password dialog opens only when the view model's email value is
                    // non-null, and the analytics event is tracked either way.
                    fragment.emailLoginViewModel.email.value?.let {
                        val childFragmentManager = fragment.childFragmentManager
                        ForgotPasswordFragment(
                            it,
                            fragment.onContinue
                        ).show(childFragmentManager, "EmailForgotPasswordFragment")
                    }
                }
            }

            5 -> {
                val fragment = fragment
                if (fragment != null) {
                    fragment.emailLoginViewModel.login()
                }
            }

        }
    }

    companion object {
        /**
         * Maps extra view ids to binding slots 9 to 12 so mapBindings stores those views too; of
         * these, slot 12 is the one passed to the base type.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.email_login_layout, 9)
            sViewsWithIds.put(R.id.email_login_club_logo, 10)
            sViewsWithIds.put(R.id.email_login_barrier, 11)
            sViewsWithIds.put(R.id.email_login_password_holder, 12)
        }
    }

    /**
     * Copies the email field's text into the view model's email LiveData on each change; that
     * LiveData is observed in slot 0, so the write sets bit 0x1 and requests a rebind of the
     * field.
     */
    val emailfieldandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(emailField)
            val fragment = fragment
            fragment?.run {
                emailLoginViewModel?.email?.value = value
            }
        }
    }

    /**
     * Does the same for the password, feeding slot 3 and bit 0x8.
     */
    val passwordfieldandroidTextAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = TextViewBindingAdapter.getTextString(passwordField)
            val fragment = fragment
            fragment?.run {
                emailLoginViewModel?.password?.value = value
            }
        }
    }

    /**
     * Each listener carries a fixed id that onClick or onItemText receives, tying a view to its
     * case there.
     */
    val forgotPasswordListener = ClickListener(this, 4)
    val passwordfieldevent = IndexedTextListener(this, 2)
    val passwordVisibilityListener = ClickListener(this, 3)
    val submitListener = ClickListener(this, 5)
    val dismissListener = ClickListener(this, 1)
}
