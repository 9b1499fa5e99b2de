/*
 * Shows the result of an admin login: given an AdminPassResponse, it opens a cancelable Material
 * alert titled with the login-admin string, using the response's toString as the message and a
 * close button that dismisses the dialog.
 */
package app.profile.actions

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.AdminPassResponse
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment
import se.velrivik.pitch.utils.DismissDialogClickListener

internal class LoginAdminResultHandler(private val fragment: SettingsFragment) : (AdminPassResponse) -> Unit {
    override fun invoke(response: AdminPassResponse) {
        // Does nothing when the fragment is detached and has no context.
        fragment.context?.let { ctx ->
            val title = fragment.getString(R.string.login_admin)
            val message = response.toString()

            MaterialAlertDialogBuilder(ctx).apply {
                title?.let {
                    setTitle(it)
                }
                message?.let {
                    setMessage(it)
                }
                setPositiveButton(ctx.getString(R.string.close), DismissDialogClickListener.instance)
                setCancelable(true)
            }.show()
        }
    }
}
