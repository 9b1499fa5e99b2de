/*
 * Exposes an email input and a derived flag that is true only when the text is non-empty and
 * matches Android's email address pattern.
 */
package app.login

import android.app.Application
import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.mapLiveData

class EmailInputViewModel(app: Application) : BaseViewModel(app) {

    private object IsEmailValid : (String?) -> Boolean {
        /**
         * A null or empty email fails the isEmpty check first, so the pattern is never run on it.
         */
        override fun invoke(email: String?) = !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email.toString()).matches()
    }

    @JvmField
    val email = MutableLiveData<String>()
    @JvmField
    val emailValid = mapLiveData(email, IsEmailValid)
}
