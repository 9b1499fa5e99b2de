/*
 * Forwards page changes of the social pager to SocialFragment's view model and to analytics.
 * Selecting a page sends that page type's screen-view event, and scrolling posts the page type
 * under the scroll to refreshTrigger.
 */
package se.velrivik.pitch.ui.fragment.social

import androidx.activity.context as analyticsContext
import androidx.viewpager.widget.ViewPager
import app.quiz.IsAnsweredPredicate

/**
 * Reacts to page changes of the social pager.
 */
class PageChangeListener(
    private val fragment: SocialFragment
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) = Unit

    override fun onPageSelected(position: Int) {
        // Position 1 applies IsAnsweredPredicate to the unanswered factory and fires pollAnswered,
        // which answered pages observe in order to scroll back to the start.
        if (position == 1) {
            with(fragment.viewModel) {
                unansweredFactory.setFilter(IsAnsweredPredicate)
                pollAnswered.postValue(true)
            }
        }
        // If the entry at this position isn't a SocialPageType, the method returns here and no
        // analytics are sent.
        val type = SocialFragment.pageTypes[position] as?
            SocialPagerFragment.SocialPageType
            ?: return
        type.analyticsViewScreenEvent?.let { event ->
            val simpleName = fragment.javaClass.simpleName
            analyticsContext.tracker.setCurrentScreen(event.screenName, simpleName)
            event.send(analyticsContext)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // ViewPager calls this repeatedly during a drag, so the same page type can be posted many
        // times; position is the first page currently shown.
        val currentPageType = SocialFragment.pageTypes[position]
        fragment.viewModel.refreshTrigger.postValue(currentPageType)
    }
}
