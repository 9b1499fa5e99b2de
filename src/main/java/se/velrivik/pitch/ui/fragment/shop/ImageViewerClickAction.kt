/*
 * Click handler that opens a zoomable image viewer with an overlay over the fragment's view-model
 * image list, positioned at the clicked image's URL.
 */
package se.velrivik.pitch.ui.fragment.shop

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import imageviewer.ImageViewerConfig
import se.velrivik.pitch.juarez.R
import viewer.ImageViewerBuilder

class ImageViewerClickAction(
	private val fragment: ShopItemDetailsFragment
) : (View, String) -> Unit {

	override fun invoke(view: View, imageUrl: String) {
		val context = fragment.requireContext()
		val sizeResolver = ImageSizeResolver()
		val config = ImageViewerConfig(fragment.viewModel.images, sizeResolver).apply {
			isZoomable = true
			isOverlayEnabled = true
			// The clicked view is cast here, so a view that is not an ImageView throws
			// ClassCastException.
			target = (view as ImageView)
		}
		val builder = ImageViewerBuilder(context, config)
		// indexOf gives -1 when the URL is not in the list.
		val imageIndex = fragment.viewModel.images.indexOf(imageUrl)
		val imageViewer = builder.viewer
		imageViewer.currentPosition = imageIndex
		imageViewer.currentPosition
		// The viewer opens only when the list has images; otherwise a warning is logged under the
		// library name tag.
		if (config.images.isNotEmpty()) {
			// The builder is marked started before its dialog is shown.
			builder.isStarted = true
			builder.dialog.show()
		}
		else {
			Log.w(context.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.")
		}
	}
}
