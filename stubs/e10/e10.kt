// Shortened names of Kotlin's text helpers (kotlin.text.StringsKt): equals ignoring case, isBlank, contains.
package e10

/** StringsKt (StringsJVM). */
object n_2 {
    /** equals, ignoring case */
    @JvmStatic fun G(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
    /** isBlank */
    @JvmStatic fun H(text: CharSequence): Boolean = text.isBlank()
}

/** StringsKt. */
object r_2 {
    /** contains */
    @JvmStatic fun P(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
