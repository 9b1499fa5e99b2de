// Joins the shortened androidx.appcompat.app name that the first commit uses to AppCompat's own class.
package androidx.appcompat.app

/** AppCompatDelegate. */
typealias e_2 = AppCompatDelegate
