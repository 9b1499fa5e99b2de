package app.ui.handlers

import se.velrivik.pitch.model.entities.team.Match

import app.databinding.MatchBinding2
import app.feed2.MatchCommentsViewModel
import app.items.MatchTabsAdapter
import se.velrivik.pitch.ui.fragment.MatchFragment
import se.velrivik.pitch.utils.JuarezFlavor

/**
 * Receive list of [MatchCommentsViewModel.MatchTab2] and update [MatchBinding2.pager] with it, also send
 * a derived list of fragment specific models to [MatchFragment.tabItems]
 */
class MatchPagesObserver(
  private val fragment: MatchFragment,
  private val binding: MatchBinding2
) : Function1<List<MatchCommentsViewModel.MatchTab2>, Unit> {

  override fun invoke(tabs: List<MatchCommentsViewModel.MatchTab2>) {
    // A fresh adapter is created for every tab list received.
    binding.pager.adapter = MatchTabsAdapter(tabs, fragment.childFragmentManager, fragment.args.tabKey)
    fragment.tabItems.postValue(tabs.map { it.toMatchTab(fragment.requireContext()) })
    // indexOf gives -1 when there is no web view tab, which the check below rules out.
    val webViewPageIndex: kotlin.Int = tabs.indexOf(MatchCommentsViewModel.MatchTab2.WEB_VIEW)
    val selectWebView: kotlin.Boolean = JuarezFlavor.matchSettings().selectWebViewTab()
    if (webViewPageIndex >= 0 && webViewPageIndex <= tabs.size && selectWebView) {
      // The switch to the web view tab is posted 300 ms later and runs after the new adapter has
      // been set.
      binding.pager.postDelayed(
        PageSwitchRunnable(webViewPageIndex, 0, binding.pager),
        300
      )
    }
  }

  companion object {
    /** The match screen's observer of the match it shows: each match is tracked ([MatchStatusTracker]). */
    val INSTANCE: (Match) -> Unit get() = MatchStatusTracker
  }
}
