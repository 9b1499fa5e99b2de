/*
 * Computes XYZ with Y = 1 from x and y, e.g. (0.3, 0.3) gives [1, 1, 4/3].
 */
package app.color

data class WhitePoint(
    val x: Float,
    val y: Float
) {
    fun toXyz(): FloatArray {
        val xyz: FloatArray = floatArrayOf(x / y, 1.0f, (1.0f - x - y) / y)
        return xyz
    }

}
