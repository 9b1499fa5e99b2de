/*
 * Shows the discussion screen as a view pager, with one title entry per page held in a LiveData
 * list. When the binding is created, the fragment watches activity visibility, wires the close
 * button, attaches the pager adapter, fills the titles and listens for page changes. It also
 * observes events from the discussion model it shares with the activity.
 */
package se.velrivik.pitch.ui.fragment.discuss

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.databinding.DiscussFragmentBindingBase
import app.topic.ActivityVisibilityCallback
import app.topic.BindFeedAction
import app.topic.DiscussPagerAdapter
import app.topic.PagePositionListener
import app.topic.TabItemBuilder
import listeners.FragmentClickHandler
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.TabAdapters.BadgeState
import se.velrivik.pitch.utils.observeOnLifecycle
import app.feed2.DiscussViewModel
import views.ScreenView
import visibility.ActivityVisibilityObserver

class PagedDiscussFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_discuss_paged) {

    /**
     * Scoped to the activity, so this fragment and others in the same activity share one instance;
     * activity!! throws if this is first read while the fragment is detached.
     */
    val discussModel: DiscussViewModel by lazy {
        ViewModelProvider(activity!!).get(DiscussViewModel::class.java)
    }
    override val instanceVariableId: Int = 62
    override val screenTracking: ScreenView = ScreenView.ForumView

    /**
     * Starts as an empty list and is filled once the pager adapter exists; each entry carries only
     * a title string, with its other two values null.
     */
    private val pageTitles: MutableLiveData<List<BadgeState<MutableLiveData<Int>>>> = MutableLiveData(emptyList())

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        (binding as DiscussFragmentBindingBase).run {
            ActivityVisibilityObserver.observe(requireActivity(), viewLifecycleOwner, ActivityVisibilityCallback(this@PagedDiscussFragment))
            closeButton.setOnClickListener(FragmentClickHandler(this@PagedDiscussFragment, 1))
            (binding as ViewDataBinding).run {
                val discussPagerAdapter = DiscussPagerAdapter(childFragmentManager)
                viewPager.adapter = discussPagerAdapter
                // One title per page. With a count of 3, positions 0, 1 and 2 get recent, popular
                // and answered, and any position past 1 gets answered. With a count of 0 the range
                // is empty and the list stays empty. postValue delivers the list asynchronously on
                // the main thread.
                pageTitles.postValue(IntRange(start = 0, endInclusive = discussPagerAdapter.count - 1).map { position ->
                    when(position) {
                        0 -> BadgeState<MutableLiveData<Int>>(null, getString(R.string.recent), null)
                        1 -> BadgeState<MutableLiveData<Int>>(null, getString(R.string.popular), null)
                        else -> BadgeState<MutableLiveData<Int>>(null, getString(R.string.answered), null)
                    }
                })
                viewPager.addOnPageChangeListener(PagePositionListener(this@PagedDiscussFragment))
            }
            observeOnLifecycle(viewLifecycleOwner, discussModel.eventSubject, BindFeedAction(this@PagedDiscussFragment))
        }
    }

    /**
     * Built once, on first read, with the fragment as lifecycle owner, so it outlives view
     * re-creation.
     */
    private val currentPage by lazy {
        TabItemBuilder().apply {
            setLifecycleOwner(this@PagedDiscussFragment)
            setItemVariableId(242)
        }.build()
    }
}
