/*
 * Defines the navigation directions for the action from registration to login. They pass one
 * OpenLoginParams under the key "params". Each read of arguments builds a new Bundle.
 */
package app.onboarding2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.viewmodel.onboarding.v2.OpenLoginParams

data class ActionRegisterToLogin(
    val params: OpenLoginParams,
) : NavDirections {
    override val actionId = R.id.action_register_to_login

    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried before Serializable. A type that is neither makes reading
            // arguments throw UnsupportedOperationException, so navigation never goes ahead
            // without "params".
            when {
                Parcelable::class.java.isAssignableFrom(OpenLoginParams::class.java) ->
                    putParcelable("params", this@ActionRegisterToLogin.params)
                Serializable::class.java.isAssignableFrom(OpenLoginParams::class.java) ->
                    putSerializable("params", this@ActionRegisterToLogin.params as Serializable)
                else -> throw UnsupportedOperationException(OpenLoginParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }

}
