package graphics

import android.util.Half
import app.color.ColorSpace

/** Colours packed in a long: three half-float components, 10 bits of alpha and the colour space's id. */
object Colors {

    /** The XYZ colour (x, y, z) with alpha [a], converted to [colorSpace] and packed. */
    @JvmStatic
    fun fromXyza(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long {
        val v = colorSpace.fromXyz(floatArrayOf(x, y, z))
        return pack(v[0], v[1], v[2], a, colorSpace)
    }

    /** Packs the components (each as a half float), the alpha (0 to 1, in 10 bits) and the space's id (6 bits). */
    @JvmStatic
    fun pack(c0: Float, c1: Float, c2: Float, alpha: Float, colorSpace: ColorSpace): Long {
        val h0 = Half.toHalf(c0).toLong() and 0xffffL
        val h1 = Half.toHalf(c1).toLong() and 0xffffL
        val h2 = Half.toHalf(c2).toLong() and 0xffffL
        val a = (alpha.coerceIn(0f, 1f) * 1023f + 0.5f).toInt().toLong()
        return (h0 shl 48) or (h1 shl 32) or (h2 shl 16) or ((a and 0x3ffL) shl 6) or (colorSpace.id.toLong() and 0x3fL)
    }
}
