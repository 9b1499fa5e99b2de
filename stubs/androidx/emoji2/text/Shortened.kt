// Joins androidx.emoji2.text.h_2, a shortened name that holds string-joining helpers (a prefix followed by values).
package androidx.emoji2.text

object h_2 {
    /** prefix followed by value. */
    @JvmStatic
    fun a(prefix: String, value: Long): String = prefix + value

    /** prefix followed by value and suffix. */
    @JvmStatic
    fun b(prefix: String, value: Long, suffix: String?): String = prefix + value + suffix
}
