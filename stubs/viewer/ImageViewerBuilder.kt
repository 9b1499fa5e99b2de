// Stand-in for the image viewer library's builder: a plain dialog that shows the picture at the current position.
package viewer

import android.app.Dialog
import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso
import imageviewer.ImageViewerConfig

class ImageViewerBuilder(context: Context, private val config: ImageViewerConfig) {

    val viewer = Viewer()

    var isStarted: Boolean = false

    val dialog: Dialog by lazy {
        Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
            config.images.getOrNull(viewer.currentPosition)?.let { Picasso.get().load(it).into(image) }
            image.setOnClickListener { dismiss() }
            setContentView(image)
        }
    }

    class Viewer {
        var currentPosition: Int = 0
    }
}
