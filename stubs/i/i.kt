// Shortened name of an AppCompatDelegate that wraps the activity's base context (see androidx.appcompat.app.ContextWrappingDelegate).
package i

/** The context-wrapping AppCompatDelegate. */
typealias s_2 = androidx.appcompat.app.ContextWrappingDelegate
