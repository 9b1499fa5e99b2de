/*
 * Wires the feed screen's main list and its five side rows to the screen's adapters and to the
 * view model's LiveData. Setting the screen or invalidating marks bit 0x2 or 0x4, on which
 * executeBindings builds every row's adapter and layout manager and then reloads each row. A
 * change in one observed LiveData sets only that slot's bit, so the next pass reloads that row
 * alone. Each reload also registers its LiveData again in the same slot, which keeps the observed
 * source matched to the current screen's view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.FeedFragment;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The feed screen's binding (layout fragment_feed). Its one variable is the feed screen (62): the
 * list gets the screen's adapter and shows the feed's entries (the view model's feedEvents, slot 0);
 * the series row shows the view model's series (slot 1) in their small cards, and "see all" opens the series list;
 * the stories row shows the view model's story collections (slot 2) in their cards; the filter row the view model's
 * filter items (slot 4) as the screen's filter chips; the pinned row the view model's pinned matches (slot 5) in their cards.
 * Dirty bits: 0x1 the entries changed, 0x2 the screen set, 0x4 full rebind, 0x8 the series changed, 0x10 the stories changed, 0x40 the filter items changed, 0x80 the pinned matches changed.
 */
public final class FragmentFeedBinding extends FeedBindingBase {
  /**
   * Slot numbers here are the indexes the private constructor reads; the root is slot 0.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    FragmentFeedBinding.sViewsWithIds.put(R.id.app_bar_layout, 1);
    FragmentFeedBinding.sViewsWithIds.put(R.id.rv_content, 2);
    FragmentFeedBinding.sViewsWithIds.put(R.id.series_row, 3);
    FragmentFeedBinding.sViewsWithIds.put(R.id.series_see_all, 4);
    FragmentFeedBinding.sViewsWithIds.put(R.id.stories_row, 5);
    // The carousel row sits between the stories and filter rows in slot 6 and is observed as local
    // field 3 (dirty bit 0x20).
    FragmentFeedBinding.sViewsWithIds.put(R.id.carousel_row, 6);
    FragmentFeedBinding.sViewsWithIds.put(R.id.filter_row, 7);
    FragmentFeedBinding.sViewsWithIds.put(R.id.pinned_row, 8);
  }

  public final RecyclerView seriesRow;

  public final View seriesSeeAll;

  public final RecyclerView storiesRow;

  public final RecyclerView carouselRow;

  public final RecyclerView filterRow;

  public final RecyclerView pinnedRow;

  /**
   * Starts at -1 so every bit is set, and the constructor's invalidateAll then narrows it to 4;
   * the x method uses 0x1, 0x8, 0x10, 0x20, 0x40 and 0x80 for local fields 0 to 5.
   */
  public long mDirtyFlags = -1;

  public FeedFragment mFragment;

  public FragmentFeedBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    // Nine slots: the root plus the eight views with ids.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, FragmentFeedBinding.sViewsWithIds));
  }

  private FragmentFeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The app bar and the main list go to the base, which also exposes the list as recyclerView
    // and feedList.
    super(bindingComponent, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[2]);
    this.seriesRow = (RecyclerView) bindings[3];
    this.seriesSeeAll = (View) bindings[4];
    this.storiesRow = (RecyclerView) bindings[5];
    this.carouselRow = (RecyclerView) bindings[6];
    this.filterRow = (RecyclerView) bindings[7];
    this.pinnedRow = (RecyclerView) bindings[8];
    ((View) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 4 lies in every mask executeBindings tests, so the next pass rebuilds all adapters and
      // reloads all six sources.
      this.mDirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (62 != variableId) {
      return false;
    }
    this.mFragment = (FeedFragment) variable;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    // Property listeners are told of the variable id before the rebind is queued.
    notifyPropertyChanged(62);
    requestRebind();
    return true;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Only local fields 0 to 5 and a whole-object change (field id 0) are handled; anything else
    // leaves the flags as they are.
    if (localFieldId > 5 || fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // Example: a new series list arrives on local field 1, so 8 is ORed in, and the next pass
      // runs only the 0xE block, which reloads the series row.
      this.mDirtyFlags |= localFieldId == 0 ? 1 : localFieldId == 1 ? 8 : localFieldId == 2 ? 0x10 : localFieldId == 3 ? 0x20 : localFieldId == 4 ? 0x40 : 0x80;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    FeedFragment fragment = this.mFragment;
    // Adapters are rebuilt only when the screen was set or everything was invalidated, and only
    // when there is a screen; they are set before the item blocks below run.
    if ((dirtyFlags & 0x6L) != 0 && fragment != null) {
      BindingAdapters.setAdapter(this.rvContent, fragment.getConcatAdapter(), new LinearLayoutManager(this.rvContent.getContext()));
      // Each of the series, carousel, stories and filter rows gets its own builder holding one
      // item binding from the screen, with the screen as lifecycle owner, and a horizontal
      // LinearLayoutManager.
      app.binding.BindingAdapterBuilder seriesCards = new app.binding.BindingAdapterBuilder();
      seriesCards.add(fragment.getSmallSeriesBinding());
      seriesCards.assignLifecycleOwner(fragment);
      BindingAdapters.setAdapter(this.seriesRow, new app.binding.BindingAdapter(seriesCards),
          new LinearLayoutManager(this.seriesRow.getContext(), LinearLayoutManager.HORIZONTAL, false));
      // The lambda reads the screen's listener at click time, so a listener replaced later still
      // takes effect.
      this.seriesSeeAll.setOnClickListener(v -> fragment.getSeriesListClickListener().onClick());
      app.binding.BindingAdapterBuilder carouselCards = new app.binding.BindingAdapterBuilder();
      carouselCards.add(fragment.getCarouselListBinding());
      carouselCards.assignLifecycleOwner(fragment);
      BindingAdapters.setAdapter(this.carouselRow, new app.binding.BindingAdapter(carouselCards),
          new LinearLayoutManager(this.carouselRow.getContext(), LinearLayoutManager.HORIZONTAL, false));
      app.binding.BindingAdapterBuilder storyCards = new app.binding.BindingAdapterBuilder();
      storyCards.add(fragment.getSmallSeriesBinder());
      storyCards.assignLifecycleOwner(fragment);
      BindingAdapters.setAdapter(this.storiesRow, new app.binding.BindingAdapter(storyCards),
          new LinearLayoutManager(this.storiesRow.getContext(), LinearLayoutManager.HORIZONTAL, false));
      app.binding.BindingAdapterBuilder filterChips = new app.binding.BindingAdapterBuilder();
      filterChips.add(fragment.getOnLikeAdapter());
      filterChips.assignLifecycleOwner(fragment);
      BindingAdapters.setAdapter(this.filterRow, new app.binding.BindingAdapter(filterChips),
          new LinearLayoutManager(this.filterRow.getContext(), LinearLayoutManager.HORIZONTAL, false));
      app.binding.BindingAdapterBuilder pinnedCards = new app.binding.BindingAdapterBuilder();
      pinnedCards.add(fragment.getPinnedMatchBinder());
      pinnedCards.assignLifecycleOwner(fragment);
      // Unlike the other side rows, the pinned row gets a default, vertical layout manager.
      BindingAdapters.setAdapter(this.pinnedRow, new app.binding.BindingAdapter(pinnedCards), new LinearLayoutManager(this.pinnedRow.getContext()));
    }
    // Each block below runs when its own source changed or on 0x2 or 0x4; with no screen the
    // source is null, its registration is dropped and the row gets null items.
    if ((dirtyFlags & 0x86L) != 0) {
      LiveData<?> pinned = fragment != null ? fragment.getFeedViewModel().getPinnedMatchesFlow() : null;
      updateLiveDataRegistration(5, pinned);
      BindingAdapters.setItems(this.pinnedRow, pinned != null ? pinned.getValue() : null);
    }
    if ((dirtyFlags & 0x46L) != 0) {
      LiveData<?> filterItems = fragment != null ? fragment.getFeedViewModel().getFilterItemsLiveData() : null;
      updateLiveDataRegistration(4, filterItems);
      BindingAdapters.setItems(this.filterRow, filterItems != null ? filterItems.getValue() : null);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      LiveData<?> stories = fragment != null ? fragment.getFeedViewModel().getStoryCollections() : null;
      updateLiveDataRegistration(2, stories);
      BindingAdapters.setItems(this.storiesRow, stories != null ? stories.getValue() : null);
    }
    if ((dirtyFlags & 0x26L) != 0) {
      LiveData<?> carousel = fragment != null ? fragment.getFeedViewModel().getCarouselItemsLiveData() : null;
      updateLiveDataRegistration(3, carousel);
      BindingAdapters.setItems(this.carouselRow, carousel != null ? carousel.getValue() : null);
    }
    if ((dirtyFlags & 0xEL) != 0) {
      LiveData<?> series = fragment != null ? fragment.getFeedViewModel().getSeriesLiveData() : null;
      updateLiveDataRegistration(1, series);
      BindingAdapters.setItems(this.seriesRow, series != null ? series.getValue() : null);
    }
    // Mask 0x7 covers entries changed (0x1), screen set (0x2) and full rebind (0x4); the main list
    // is filled last.
    if ((dirtyFlags & 0x7L) != 0) {
      LiveData<?> entries = fragment != null ? fragment.getFeedViewModel().getFeedEvents() : null;
      updateLiveDataRegistration(0, entries);
      BindingAdapters.setItems(this.rvContent, entries != null ? entries.getValue() : null);
    }
  }
}
