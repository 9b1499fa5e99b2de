/*
 * Shows video details in a layout-bound fragment and applies the activity's screen-security
 * setting when the fragment is created. Its optional options dialog is dismissed and released when
 * the view is torn down.
 */
package se.velrivik.pitch.ui.fragment.collectid

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import app.databinding.VideoDetailsBinding
import collectid.scan.CollectIdVideoDetailsFragmentArgs
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.applyDialogScreenSecurity
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.isScreenSecured
import video.VideoOptionsDialog

class CollectIdVideoDetailsFragment :
	BaseBindingFragment<VideoDetailsBinding>(R.layout.fragment_collect_id_video_details) {

	/**
	 * Arguments are read lazily from the navigation bundle on first access.
	 */
	val viewModel: CollectIdVideoDetailsFragmentArgs by navArgs()

	var dialog: VideoOptionsDialog? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		activity?.apply {
			activity?.let { applyScreenSecurity(it, this.isScreenSecured()) }
			dialog?.applyDialogScreenSecurity(this.isScreenSecured())
		}
	}

	override fun onDestroyView() {
		// Dismissing before clearing the reference keeps the dialog from outliving this fragment's
		// view.
		dialog?.dismiss()
		dialog = null
		super.onDestroyView()
	}
}
