// Shortened name of Kotlin's Unit (kotlin.Unit, its INSTANCE as a) as Java callers meet it.
package ay

/** Unit. */
class z_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        /** INSTANCE */
        @JvmField val a = z_2()
    }
}
