/*
 * True for counts above zero; zero and negative counts give false.
 */
package app.places

object PositiveIntMapper : Function1<Int, Boolean>{
	override fun invoke(o1: Int): Boolean {
		return o1 > 0
	}
}
