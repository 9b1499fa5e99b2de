/*
 * Builds one pager fragment for each entry in SocialFragment.pageTypes. A SocialPageType entry
 * becomes a SocialPagerFragment carrying that type. An EmptyHolder entry becomes a discuss screen
 * with its toolbar hidden, either paged or plain depending on a feature flag.
 */
package se.velrivik.pitch.ui.fragment.social

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.o0_2

import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment
import se.velrivik.pitch.ui.fragment.discuss.PagedDiscussFragment
import se.velrivik.pitch.utils.FlavorConfig

import app.quiz.EmptyHolder

class SocialPagerAdapter(fm: FragmentManager) : o0_2(fm) {

    /**
     * The page count matches the type list, so every position getItem receives indexes into it.
     */
    override fun getCount() = SocialFragment.pageTypes.size

    override fun getItem(position: Int): Fragment = SocialFragment.pageTypes[position].let {
        if (it is SocialPagerFragment.SocialPageType) {
            SocialPagerFragment().also { fragment ->
                fragment.arguments = Bundle().apply {

                    // The fragment reads its page type back from this "page" argument.
                    putSerializable("page", it)
                }
            }
        } else if (it is EmptyHolder) {
            // The feature flag is read each time this page is created, not once for the adapter.
            if (FlavorConfig.features().pagedDiscussEnabled()) {
                PagedDiscussFragment().also {
                    it.arguments = Bundle().apply {
                        // The toolbar is hidden because the discuss screen is shown inside the
                        // social pager.
                        putBoolean("show_toolbar", false)
                    }
                }
            } else {
                DiscussFragment().also {
                    it.arguments = Bundle().apply {
                        putBoolean("show_toolbar", false)
                    }
                }
            }
        } else {
                // Any other entry falls back to the answered page
                SocialPagerFragment().also {
                    it.arguments = Bundle().apply {

                        putSerializable("page", SocialPagerFragment.SocialPageType.ANSWERED)
                    }
                }
        }
    }
}
