// Shortened name of Kotlin's collections helpers (kotlin.collections.CollectionsKt): first.
package cy

/** CollectionsKt. */
object v_2 {
    /** first */
    @JvmStatic fun <T> u0(list: List<T>): T = list.first()
}
