// Joins for shortened names that the code reaches through Play services' cast package (com.google.android.gms:play-services-cast): Kotlin library helpers merged there.
package com.google.android.gms.internal.cast

import kotlin.math.roundToInt

object a0_2 {
    /** Rounds to the nearest Int. */
    @JvmStatic
    fun H(value: Float): Int = value.roundToInt()

    /** A node was asked to be built on an applier of another type. */
    @JvmStatic
    fun u(): Nothing = throw IllegalStateException("Invalid applier")
}

object c0_2 {
    /** A list of one element. */
    @JvmStatic
    fun <T> x(element: T): List<T> = listOf(element)

    /** A list of the array's elements. */
    @JvmStatic
    fun <T> y(elements: Array<out T>): List<T> = listOf(*elements)
}
