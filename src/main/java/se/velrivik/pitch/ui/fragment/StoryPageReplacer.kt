/*
 * Puts a new StoryCollectionFragment into fragment_container of the SingleStoryFragment's child
 * fragment manager, all inside one transaction. The fragment is built from the pair's collection
 * and Long, with 0 as a third argument, and the transaction is finished through j().
 */
package se.velrivik.pitch.ui.fragment

import io.intercom.android.R
import se.velrivik.pitch.model.entities.story.StoryCollection

class StoryPageReplacer(private val fragment: SingleStoryFragment) : Function1<Pair<StoryCollection, Long>, Unit> {
    override fun invoke(it: Pair<StoryCollection, Long>) {
        val transaction = fragment.childFragmentManager.beginTransaction()

        // The transaction call depends on whether the child manager's I() result is empty: g is
        // used when it is not, and f, which takes an extra 1, when it is.
        if (fragment.childFragmentManager.I().isNotEmpty())
            transaction.g(
                R.id.fragment_container,
                StoryCollectionFragment.newInstance(
                    it.first,
                    it.second,
                    0
                ),
                null
            )
        else transaction.f(
            R.id.fragment_container,
            StoryCollectionFragment.newInstance(
                it.first,
                it.second,
                0
            ),
            null,
            1
        )
        transaction.j()
    }
}
