/*
 * Supplies the SimpleViewModel scoped to the fragment itself rather than to its activity, unlike
 * DiscussViewModelInit.
 */
package app.topic

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.feed2.SimpleViewModel

internal class TopicsViewModelInit(private val fragment: Fragment) : () -> SimpleViewModel {
    override fun invoke(): SimpleViewModel {
        return ViewModelProvider(fragment).get(SimpleViewModel::class.java)
    }
}
