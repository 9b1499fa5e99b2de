package app.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.juarez.R

/**
 * The onboarding's password keyboard: the new password typed twice, whether each field shows its
 * text, the error shown while the two differ and whether the password may be submitted.
 */
class ResetPasswordViewModel {
    @JvmField
    val newPassword = MutableLiveData<String>()
    @JvmField
    val confirmPassword = MutableLiveData<String>()
    @JvmField
    val newPasswordVisible = MutableLiveData<Boolean>(false)
    @JvmField
    val confirmPasswordVisible = MutableLiveData<Boolean>(false)

    /** The error's string resource while a typed confirmation differs from the password; null otherwise. */
    @JvmField
    val passwordError: LiveData<Int?> = MediatorLiveData<Int?>().apply {
        val update = {
            val confirm = confirmPassword.value
            value = if (!confirm.isNullOrEmpty() && confirm != newPassword.value) R.string.onboarding_passwords_dont_match else null
        }
        addSource(newPassword) { update() }
        addSource(confirmPassword) { update() }
    }

    /** True while a password is typed and its confirmation matches it. */
    @JvmField
    val submitEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>(false).apply {
        val update = {
            val password = newPassword.value
            value = !password.isNullOrEmpty() && password == confirmPassword.value
        }
        addSource(newPassword) { update() }
        addSource(confirmPassword) { update() }
    }
}
