// Shortened names of Kotlin's Unit (kotlin.Unit, its INSTANCE as a) as Java callers meet it, and of its Result (m_2).
package ay

/** Unit. */
class z_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        /** INSTANCE */
        @JvmField val a = z_2()
    }
}

/** kotlin.Result. */
typealias m_2<T> = Result<T>
