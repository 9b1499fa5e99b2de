package app.color

/**
 * A colour space: how its colours' components map to CIE XYZ. [id] tells the space in a packed
 * colour (see graphics.Colors), so it is below 64.
 */
abstract class ColorSpace(val name: String, val model: ColorModel, val id: Int) {

    val componentCount: Int get() = model.componentCount

    abstract fun getMinValue(component: Int): Float

    abstract fun getMaxValue(component: Int): Float

    /** Converts the colour [v] of this space to XYZ, in place; returns [v]. */
    abstract fun toXyz(v: FloatArray): FloatArray

    /** Converts the XYZ colour [v] to this space, in place; returns [v]. */
    abstract fun fromXyz(v: FloatArray): FloatArray

    /** The X and Y of the colour (v0, v1, v2) of this space, as the bits of two floats packed into a long (X high). */
    open fun toXy(v0: Float, v1: Float, v2: Float): Long {
        val xyz = toXyz(floatArrayOf(v0, v1, v2))
        return (xyz[1].toBits().toLong() and 0xffffffffL) or (xyz[0].toBits().toLong() shl 32)
    }

    /** The Z of the colour (v0, v1, v2) of this space. */
    open fun toZ(v0: Float, v1: Float, v2: Float): Float = toXyz(floatArrayOf(v0, v1, v2))[2]

    /** The colour of XYZ (x, y, z) with alpha [a], packed in [colorSpace]. */
    open fun xyzaToColor(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long =
        graphics.Colors.fromXyza(x, y, z, a, colorSpace)

    override fun toString(): String = "$name (id=$id, model=$model)"
}
