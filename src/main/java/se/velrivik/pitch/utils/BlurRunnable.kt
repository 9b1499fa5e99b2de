/*
 * Draws a FrameLayout into a bitmap, blurs it and shows the result as the background of the blur
 * holder child while hiding the text child. When blur is off, it hides the holder and shows the
 * text child instead. A view that has no size yet is left untouched, so this should run after
 * layout.
 */
package se.velrivik.pitch.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.widget.FrameLayout
import se.velrivik.pitch.juarez.R

class BlurRunnable(private val view: FrameLayout, private val blurEnabled: Boolean) : Runnable {
    override fun run() {
        // A zero width or height would make Bitmap.createBitmap throw, so nothing changes until
        // the view is measured.
        if (view.width > 0 && view.height > 0) {
            if (blurEnabled) {
                // Blur is enabled
                if (ru.a_2.a == null) {
                    throw RuntimeException("BlurKit not initialized!")
                }
                val blurBitmap =
                    Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(blurBitmap)
                view.draw(canvas)
                val input = Allocation.createFromBitmap(ru.a_2.b, blurBitmap)
                val output = Allocation.createTyped(ru.a_2.b, input.type)
                val scriptIntrinsicBlur =
                    ScriptIntrinsicBlur.create(ru.a_2.b, Element.U8_4(ru.a_2.b))
                // A radius of 15 lies within the 0 to 25 range that the intrinsic blur accepts.
                scriptIntrinsicBlur.setRadius(15f)
                scriptIntrinsicBlur.setInput(input)
                scriptIntrinsicBlur.forEach(output)
                // The blurred pixels overwrite the captured bitmap, which then becomes the
                // holder's background. The allocations and the script are released right after.
                output.copyTo(blurBitmap)
                input.destroy()
                output.destroy()
                scriptIntrinsicBlur.destroy()
                val blurHolder = view.findViewById<View>(R.id.blur_holder)
                val text = view.findViewById<View>(com.facebook.stetho.R.id.text)
                // If findViewById finds no holder or no text child, the ?. calls skip it.
                blurHolder?.background = BitmapDrawable(view.context.resources, blurBitmap)
                blurHolder?.visibility = View.VISIBLE
                text?.visibility = View.GONE
            } else {
                // Blur is disabled
                view.invalidate()
                val blurHolder = view.findViewById<View>(R.id.blur_holder)
                val text = view.findViewById<View>(com.facebook.stetho.R.id.text)
                blurHolder?.visibility = View.GONE
                text?.visibility = View.VISIBLE
            }
        }
    }
}
