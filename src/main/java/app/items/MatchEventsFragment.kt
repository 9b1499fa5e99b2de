/*
 * Shows a match's events as a list of typed sections, using a MatchCommentsViewModel shared with
 * the host activity. Eight section bindings are built lazily and registered in one BindingAdapter,
 * and a separate feed binding is built with its own mapper and generator. The page's binding reads
 * both through the two public getters. When the view binding is created, the fragment reads the
 * current match and status selection once and starts loading gamecast data for them.
 */
package app.items

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import app.binding.BindingAdapter
import app.binding.BindingAdapterBuilder
import app.databinding.FragmentMatchEventsBinding
import app.feed2.MatchCommentsViewModel
import kotlinx.coroutines.launch
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

class MatchEventsFragment :
  BaseBindingFragment<FragmentMatchEventsBinding>(R.layout.fragment_match_events) {

  /**
   * Scoped to the activity, so this fragment sees the same match and status selection as other
   * fragments of that activity.
   */
  val viewModel: MatchCommentsViewModel by activityViewModels()

  /**
   * Each lazy adapter is built once and takes the fragment as lifecycle owner, so it outlives view
   * re-creation.
   */
  private val sectionAdapterA by lazy {
    GoalBindingBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }
  private val sectionAdapterB by lazy {
    TeamStatsBindingBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }
  private val sectionAdapterC by lazy {
    MatchSubstitutionItemBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  private val sectionAdapterD by lazy {
    TimelineBindingBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  /**
   * E and H are the only sections that are given a filter through setHandler.
   */
  private val sectionAdapterE by lazy {
    PeriodBindingBuilder()
      .setHandler(PeriodTypeFilter)
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  private val sectionAdapterF by lazy {
    MatchPenaltiesBindingBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  private val sectionAdapterG by lazy {
    StoppageTimeItemBuilder()
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  private val sectionAdapterH by lazy {
    MatchEventItemBuilder()
      .setHandler(EventTypeFilter)
      .setLifecycleOwner(this@MatchEventsFragment)
      .setItemVariableId(89)
      .build()
  }

  private val combinedAdapter by lazy {
    // Registers all eight section bindings; F is added last, after H, rather than in letter order.
    BindingAdapter(
        BindingAdapterBuilder()
          .add(sectionAdapterA)
          .add(sectionAdapterB)
          .add(sectionAdapterC)
          .add(sectionAdapterD)
          .add(sectionAdapterE)
          .add(sectionAdapterG)
          .add(sectionAdapterH)
          .add(sectionAdapterF)
          .setLifecycleOwner(this@MatchEventsFragment)
    )
  }

  /**
   * Unlike the sections, this binding gets no lifecycle owner, and it uses item variable id 112
   * instead of 89.
   */
  private val feedAdapter by lazy {
    FeedBindingBuilder().setItemVariableId(112)
      .setAdapter(
          FeedBindingAdapter(
              mapper = FeedMapper,
              generator = FeedGenerator,
          )
      ).build()
  }

  /** The section list's adapter (the events' sections), as the page's binding reads it. */
  val profileState: androidx.recyclerview.widget.RecyclerView.Adapter<*> get() = combinedAdapter

  /** The binding of the two teams' result rows, as the page's binding reads it. */
  val itemBinding get() = feedAdapter

  override fun onBindingCreated(binding: FragmentMatchEventsBinding, savedInstanceState: Bundle?) {
    // Returns without loading if the match or the status selection has no value yet; both are read
    // once rather than observed, so a value that arrives later starts no load from here.
    val match = viewModel.currentMatch.value ?: return
    val externalId = match.externalId
    val selectedStatus = viewModel.matchStatusSelection.value ?: return
    // viewModelScope lives as long as the activity-scoped view model, so destroying this
    // fragment's view does not cancel the load.
    viewModel.viewModelScope.launch {
      viewModel.loadGamecastData(selectedStatus, externalId)
    }
  }
}
