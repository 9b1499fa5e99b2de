// Stand-in for the image viewer library's configuration (a full-screen picture viewer): the pictures and how the viewer opens.
package imageviewer

import android.widget.ImageView

class ImageViewerConfig(val images: List<String>, val sizeResolver: Any?) {
    var isZoomable: Boolean = false
    var isOverlayEnabled: Boolean = false
    /** The view the viewer opens from. */
    var target: ImageView? = null
}
