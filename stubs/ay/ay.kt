// Shortened names of Kotlin's own classes as callers meet them: kotlin.Unit (its INSTANCE as a) and kotlin.Result.
package ay

/** Unit. */
class z_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        /** INSTANCE */
        @JvmField val a = z_2()
    }
}

/** Result: a value or the error that stood in its way. */
typealias m_2<T> = kotlin.Result<T>
