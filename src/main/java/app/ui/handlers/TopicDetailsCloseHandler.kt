/*
 * When invoked with true, calls r() on the NavController that NavHostFragment finds for the
 * fragment; false does nothing.
 */
package app.ui.handlers

import se.velrivik.pitch.ui.fragment.TopicDetailsFragment
import androidx.navigation.fragment.NavHostFragment

class TopicDetailsCloseHandler(private val fragment: TopicDetailsFragment) :
    Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it) NavHostFragment.findNavController(fragment).r()
    }

}
