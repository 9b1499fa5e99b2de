/*
 * Turns a permission request result into one Boolean callback: true only when no permission was
 * denied or marked never-ask, false in every other case. When only never-ask permissions remain
 * and warnings are on, it also shows a dialog.
 */
package se.velrivik.pitch.utils

import androidx.databinding.ViewDataBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import se.velrivik.pitch.juarez.R

class PermissionResultHandler(
    private val onResult: (Boolean) -> Unit,
    private val showWarning: Boolean,
    private val host: BaseBindingFragment<ViewDataBinding>
) : Function1<BaseBindingFragment.RequestPermissionsResult, Unit> {

    override fun invoke(result: BaseBindingFragment.RequestPermissionsResult) {
        when {
            result.denied.isEmpty() && result.neverAsk.isEmpty() -> {
                onResult(true)
            }
            result.neverAsk.isEmpty() -> {
                // some permissions denied, but they may be asked for again
                onResult(false)
            }
            // Reached only when neverAsk is non-empty and denied is empty; both non-empty falls to
            // else.
            result.denied.isEmpty() -> {
                onResult(false)
                if (showWarning) {
                    // Shown only while the host has a context; a detached host just gets false
                    // with no dialog.
                    host.context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setMessage(context.getString(R.string.permissions_warning))
                            .setPositiveButton(context.getString(R.string.close), DismissDialogClickListener)
                            .setPositiveButton(R.string.ok, OpenSettingsClickListener(host, onResult))
                            .setNegativeButton(R.string.cancel, null)
                            .show()
                    }
                }
            }
            else -> onResult(false)
        }
    }

}
