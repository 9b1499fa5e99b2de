// Joins the shortened androidx.fragment.app names that the first commit uses to the fragment library's own classes.
package androidx.fragment.app

/** FragmentStatePagerAdapter. */
@Suppress("DEPRECATION")
abstract class o0_2(fm: FragmentManager) : FragmentStatePagerAdapter(fm)
