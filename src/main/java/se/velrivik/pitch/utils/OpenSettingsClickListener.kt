/*
 * On any dialog button, opens this app's system details settings screen. When that screen returns,
 * ResultCallbackAdapter requests notification permission again.
 */
package se.velrivik.pitch.utils

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.databinding.ViewDataBinding

class OpenSettingsClickListener(private val fragment: BaseBindingFragment<ViewDataBinding>, private val onResult: (Boolean) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A fragment without a context yields no package name, so the click then does nothing.
        val packageName = fragment.context?.packageName
        packageName?.let {
            intent.data = Uri.fromParts("package", packageName, null)
            fragment.startActivityForResultWithCallback(1001, intent, ResultCallbackAdapter(fragment, onResult))
        }
    }
}
