// Stand-in for the PDF viewer library's view (the library is not served): renders the pages with Android's PdfRenderer, one image per page in a scrolling column.
package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import app.pdfsource.StreamSource
import java.io.File

class PdfView(context: Context) : ScrollView(context) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        addView(pages, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Loads one document: [start] reads and renders it off the main thread, then shows the pages
     * and calls [onLoad] with the page count, or calls [onError] with what failed.
     */
    inner class Loader(private val source: StreamSource) {
        var onLoad: ((Int) -> Unit)? = null
        var onError: ((Throwable) -> Unit)? = null

        fun start() {
            val width = (if (this@PdfView.width > 0) this@PdfView.width else resources.displayMetrics.widthPixels)
            Thread {
                val result = runCatching { render(width) }
                mainHandler.post {
                    result.onSuccess { bitmaps ->
                        pages.removeAllViews()
                        bitmaps.forEach { bitmap ->
                            pages.addView(ImageView(context).apply {
                                adjustViewBounds = true
                                setImageBitmap(bitmap)
                            })
                        }
                        onLoad?.invoke(bitmaps.size)
                    }.onFailure { onError?.invoke(it) }
                }
            }.start()
        }

        private fun render(width: Int): List<Bitmap> {
            val file = source.copyTo(File.createTempFile("document", ".pdf", context.cacheDir))
            try {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                    PdfRenderer(descriptor).use { renderer ->
                        return (0 until renderer.pageCount).map { index ->
                            renderer.openPage(index).use { page ->
                                val height = width * page.height / page.width.coerceAtLeast(1)
                                Bitmap.createBitmap(width, height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                                    it.eraseColor(Color.WHITE)
                                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                }
                            }
                        }
                    }
                }
            } finally {
                file.delete()
            }
        }
    }
}
