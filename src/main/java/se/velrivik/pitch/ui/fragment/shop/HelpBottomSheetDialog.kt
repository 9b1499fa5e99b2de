/*
 * Shows a bottom sheet dialog in the app's bottom sheet style, holding the inflated help layout.
 * The layout's close, help and contact bindings each get an action built around this dialog, and
 * the dialog itself is bound to the layout too.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.ViewDialogHelpBinding
import se.velrivik.pitch.juarez.R

class HelpBottomSheetDialog(context: Context) : BottomSheetDialog(context, R.style.AppTheme_BottomSheet_Dialog) {

	init {
		val inflater = LayoutInflater.from(context)
		// No parent is given because setContentView below attaches the root view.
		val binding = DataBindingUtil.inflate<ViewDialogHelpBinding>(inflater, R.layout.view_dialog_help, null, false)
		binding.onCloseClick = CloseAction(dialog = this)
		binding.onHelpClick = HelpAction(dialog = this)
		binding.onContactClick = ContactAction(dialog = this)
		binding.dialog = this
		setContentView(binding.root)
	}

	companion object {
		const val defaultValue = 0
	}
}
