// ru: stand-in for BlurKit (io.alterac.blurkit.BlurKit), not served; a is the instance once initialised, b its RenderScript.
package ru

import android.content.Context
import android.renderscript.RenderScript

class a_2 private constructor() {
    companion object {
        @JvmField var a: a_2? = null
        lateinit var b: RenderScript

        /** BlurKit.init: creates the RenderScript context once. */
        @JvmStatic fun c(context: Context) {
            if (a != null) return
            b = RenderScript.create(context.applicationContext)
            a = a_2()
        }
    }
}
