/*
 * Supplies the DiscussViewModel scoped to the fragment's activity. It throws when the fragment has
 * no activity.
 */
package app.topic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.DiscussViewModel

internal class DiscussViewModelInit(private val fragment: Fragment) : () -> DiscussViewModel {

    override fun invoke(): DiscussViewModel {
        return ViewModelProvider(fragment.activity!!).get(DiscussViewModel::class.java)
    }
}
