/*
 * An XYZ color space whose component bounds are -2 and 2 for every index. Each conversion sends
 * every component it uses through clamp, which passes the value to u_2.m with those two bounds.
 */
package app.color

import androidx.activity.u_2
import graphics.Colors

class XyzColorSpace : ColorSpace("Generic XYZ", ColorModel.XYZ, 14) {
    public override fun getMinValue(component: Int): Float {
        return MIN_VALUE
    }

    public override fun getMaxValue(component: Int): Float {
        return MAX_VALUE
    }

    /**
     * Works in place: the array passed in is changed and returned, with no copy made.
     */
    public override fun toXyz(v: FloatArray): FloatArray {
        v[0] = clamp(v[0])
        v[1] = clamp(v[1])
        v[2] = clamp(v[2])
        return v
    }

    public override fun fromXyz(v: FloatArray): FloatArray {
        v[0] = clamp(v[0])
        v[1] = clamp(v[1])
        v[2] = clamp(v[2])
        return v
    }

    // Packs the clamped x and y into the high and low 32 bits of a long
    public override fun toXy(v0: Float, v1: Float, v2: Float): Long {
        // v2 is not used here; toZ handles it separately.
        val x = clamp(v0)
        val y = clamp(v1)
        val high = x.toBits().toLong()
        // The mask stops sign extension, e.g. y = -1.0f has bits 0xBF800000, which toLong widens
        // to 0xFFFFFFFFBF800000; the mask keeps only 0xBF800000, so the high word still holds x.
        return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    public override fun toZ(v0: Float, v1: Float, v2: Float): Float {
        return clamp(v2)
    }

    public override fun xyzaToColor(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long {
        // Alpha is passed through without clamping.
        return Colors.fromXyza(clamp(x), clamp(y), clamp(z), a, colorSpace)
    }

    companion object {
        private const val MIN_VALUE = -2.0f
        private const val MAX_VALUE = 2.0f

        @JvmStatic
        fun clamp(v: Float): Float {
            return u_2.m(v, MIN_VALUE, MAX_VALUE)
        }
    }
}
