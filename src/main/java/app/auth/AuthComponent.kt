package app.auth

import android.content.Context
import androidx.lifecycle.MutableLiveData

/** The sign-in flow's state shared by its screens: whether the user is inside a sign-up wizard. */
class AuthComponent private constructor() {

    val isUserInActiveWizard = MutableLiveData(false)

    companion object {
        @Volatile
        private var instance: AuthComponent? = null

        /** The app's one component. */
        @JvmStatic
        fun get(context: Context): AuthComponent =
            instance ?: synchronized(this) { instance ?: AuthComponent().also { instance = it } }
    }
}
