// numeric.IntOps: the integer sums that Kaltura's ExoPlayer fork (not served by the registry) inlines, such as its Util.ceilDivide as (x + y - 1) / y, under the name the code gives them.
package numeric

object IntOps {
    /** (a + b + c) / divisor. */
    @JvmStatic
    fun sumThenDivide(a: Int, b: Int, c: Int, divisor: Int): Int = (a + b + c) / divisor
}
