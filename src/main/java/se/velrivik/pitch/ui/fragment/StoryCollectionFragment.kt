/*
 * Shows one story collection and moves between its items. onCreate pushes the collection argument
 * into the story view model and selects a starting item; storyLiveData then merges the view
 * model's current item with the parent's story state. Observers react to that item by setting
 * orientation and promo sheet visibility, scheduling a delayed action and sending view events.
 * Moving on goes through showNextStory or showPreviousStory, which release the player and select
 * an adjacent item or ask the parent to change collection; the end of playback also leads here.
 * The parent fragment is cast to StoriesParent without a check in several places, so it must be
 * one.
 */
package se.velrivik.pitch.ui.fragment

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import a40.ContentType
import app.databinding.StoryFragmentBinding
import events.LivestreamStartedEvent
import events.StoryStartedEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import listeners.BehaviorClickListener
import player.build
import views.ScreenView
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.comment.CommentHandler
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.ui.activity.MainActivity
import se.velrivik.pitch.ui.custom.BottomSheetLinearLayout
import se.velrivik.pitch.ui.custom.CustomBottomSheetBehavior
import se.velrivik.pitch.utils.BaseBindingFragment
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.applyScreenSecurity
import se.velrivik.pitch.utils.attachPlayer
import se.velrivik.pitch.utils.distinct
import se.velrivik.pitch.utils.navigateSafely
import se.velrivik.pitch.utils.observeOnFragment
import se.velrivik.pitch.utils.observeOnLifecycle
import se.velrivik.pitch.utils.toMediaWrapper
import viewmodel.LatestCollectionCallback
import viewmodel.LatestCollectionHandler
import app.feed2.SimpleViewModel
import viewmodel.StoriesLoadHandler
import app.feed2.StoryCommentsViewModel
import app.feed2.StoryCollectionErrorHandler
import app.feed2.StoryCollectionIgnorer
import app.ui.handlers.DelayedViewPostAction
import app.ui.handlers.ResetLoadingFlagLambda
import app.ui.handlers.SearchFocusListener
import app.ui.handlers.StoryAccessVisibilityHandler
import app.ui.handlers.StoryPremiumHandler
import c40.ContentViewEvent as ViewEvent
import java.util.concurrent.TimeUnit

class StoryCollectionFragment :
    BaseBindingFragment<ViewDataBinding>(R.layout.fragment_story_collection),
    Player.Listener,
    CommentHandler {

    /**
     * Receives the current isTouching value on every touch event that onSheetTouch handles.
     */
    interface OnVisibilityChangeListener {
        fun onVisibilityChanged(visible: Boolean)
    }

    /**
     * Set once the first start event is sent in onPlayerStateChanged, so that event goes out only
     * while this is false.
     */
    var analyticsSent = false

    /**
     * Reset to false in onCreate; while false, onResume hides the story sheet, and
     * applySystemBarColors picks dark bars only when it is true.
     */
    var orientationLocked = false

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; while true, the story navigation
     * methods collapse the sheet instead of moving.
     */
    var isTouching = false

    /** The view lifecycle the story observer in onResume was added for (it goes with that view). */
    private var storyObserverOwner: LifecycleOwner? = null

    var visibilityListener: OnVisibilityChangeListener? = null

    /**
     * Created on first access through ViewModelProvider, so it is the view model stored for this
     * fragment.
     */
    val storyViewModel: StoryCommentsViewModel by lazy(StoryViewModelProvider(this))
    val storyCollectionPlayerViewModel: SimpleViewModel by lazy(PlayerViewModelProvider(this))

    var autoPlay = true

    private val variableId = 62

    /**
     * Main-thread handler whose callbacks are cleared by dismissOverlay and onStop; it is separate
     * from the handler that runs the delayed story action.
     */
    val timeoutHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Null when there are no arguments, and -1 when arguments exist without a "position" key.
     */
    val positionArg by lazy { arguments?.getInt("position", -1) }

    /**
     * Built on first access; the cast throws if the parent fragment is not a StoriesParent.
     */
    val parentStoryLiveData by lazy {
        (parentFragment as StoriesParent)
            .storyState
            .map(
                StoryPageVisibleMapper(this),
            )
    }

    val storyLiveData by lazy {
        // Both sources feed the same mediator, so its value comes from whichever source emitted
        // last, through the poster attached to that source.
        MediatorLiveData<Nullable<StoryItem>>().also { parentLiveData ->
            parentLiveData.addSource(
                storyViewModel.currentItemLive,
                StoryLiveDataPoster(parentLiveData, this),
            )
            parentLiveData.addSource(
                parentStoryLiveData,
                StoryItemPoster(parentLiveData, this),
            )
        }
    }

    val visibilityLiveData by lazy { parentStoryLiveData.map(VisibilityMapper(this)) }

    /**
     * Polls every 100 ms on the main thread, and distinctUntilChanged lets a value through only
     * when the mapped sheet height result changes, so at most ten values a second reach
     * downstream. The interval starts only once something subscribes.
     */
    val commentsLoader by lazy {
        Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(SheetHeightReader(this)).map(ThresholdHeightMapper(this))
            .distinctUntilChanged()
            .toMediaWrapper()
    }

    /**
     * Polls the player duration every 100 ms on the main thread and passes on only values that
     * differ from the previous one.
     */
    val storiesLoader by lazy {
        Observable
            .interval(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .map(PlayerDurationMapper(this))
            .distinctUntilChanged()
            .toMediaWrapper()
    }

    val promoLinkLiveData by lazy { storyViewModel.currentItemLive.map(promoLinkMapper) }

    /**
     * Enabled from creation. An expanded sheet drops to half-expanded, a half-expanded sheet goes
     * back to expanded, and a collapsed sheet or any other state leaves the screen with
     * navigateUp.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val bottomSheetBehavior =
                BottomSheetBehavior.from((binding as StoryFragmentBinding).story.bottomSheet)
            when (bottomSheetBehavior.state) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }

                BottomSheetBehavior.STATE_COLLAPSED -> {
                    findNavController().navigateUp()
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }

                else -> {
                    findNavController().navigateUp()
                }
            }
        }
    }

    val currentUserLiveData = CurrentUser.isLoggedIn.map(CanShowStoryPredicate)

    val playerBuilder by lazy {
        build(
            this,
            storyCollectionPlayerViewModel,
            onAction = ActionClickListener(this),
        ).build()
    }

    /**
     * Runs the 15-second delayed action posted from the story observer in onResume; a touch-down
     * in onSheetTouch clears it.
     */
    val handler = Handler(Looper.getMainLooper())

    /**
     * Evaluated once, on first access: an IMA loader is built only when a current user exists and
     * shouldShowAds() returns true, otherwise the value is null.
     */
    val adsLoader by lazy {
        if (CurrentUser.get()?.shouldShowAds() == true) {
            ImaAdsLoader.Builder(requireContext())
                .setAdEventListener(AdEventHandler(this))
                .build()
        } else {
            null
        }
    }

    /**
     * Read from the arguments on every access; null when there are no arguments or no "collection"
     * entry.
     */
    val storyCollection: StoryCollection?
        get() = arguments?.getParcelable("collection")

    companion object {

        // Null when the LiveData has no value yet or its wrapper holds no item; the call also
        // creates storyLiveData if it did not exist.
        fun currentStoryType(fragment: StoryCollectionFragment): StoryType? {
            return fragment.storyLiveData.value?.value?.type
        }

        // The keys set here are the ones storyCollection, onCreate, screenTracking and positionArg
        // read back.
        fun newInstance(
            collection: StoryCollection,
            itemId: Long,
            position: Int,
        ): StoryCollectionFragment =
            StoryCollectionFragment().apply {
                arguments = bundleOf(
                    "collection" to collection,
                    "itemId" to itemId,
                    "position" to position,
                )
            }
    }

    /**
     * When the last visible header item is at position 0 or 1 the list scrolls to the top;
     * otherwise the button shows only if showPlaceholder holds a non-empty value. For example,
     * last visible 5 and placeholder "a" shows it, while a null placeholder hides it. Nothing
     * happens if the list does not use a LinearLayoutManager.
     */
    fun updateTopSwipeHint() {
        val layoutManager = (binding as StoryFragmentBinding).header.headerList.layoutManager

        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return

        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()
        if (lastVisibleItemPosition < 2) {
            (binding as StoryFragmentBinding).header.headerList.smoothScrollToPosition(0)
        } else {
            (binding as StoryFragmentBinding).header.floatingActionButton.isVisible =
                !storyViewModel.showPlaceholder.value.isNullOrEmpty()
        }
    }

    /**
     * Same rule as updateTopSwipeHint, applied to the story list and its tap hint.
     */
    fun updateBottomSwipeHint() {
        val layoutManager = (binding as StoryFragmentBinding).story.storyList.layoutManager

        val linearLayoutManager = layoutManager as? LinearLayoutManager ?: return
        val lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition()

        if (lastVisibleItemPosition < 2) {
            (binding as StoryFragmentBinding).story.storyList.smoothScrollToPosition(0)
        } else {
            (binding as StoryFragmentBinding).story.tapHint.isVisible =
                !storyViewModel.showPlaceholder.value.isNullOrEmpty()
        }
    }

    /**
     * Hides the loader and cancels every pending timeoutHandler callback before the system UI
     * call.
     */
    fun dismissOverlay() {
        (binding as StoryFragmentBinding).story.loader.clearAnimation()
        (binding as StoryFragmentBinding).story.loader.isVisible = false
        timeoutHandler.removeCallbacksAndMessages(null)
        getMainActivity()?.showHideSystemUI(immediate = true)
    }

    /**
     * The check fails for both true and a not-yet-set value, so swiping works only once
     * isSwipeDisabled holds false. Passing ignoreTouch as true moves on even while the sheet is
     * being held, as the end of playback does.
     */
    fun showNextStory(ignoreTouch: Boolean) {
        if (storyViewModel.isSwipeDisabled.value != false) {
            return
        }
        // While the user holds the sheet, only collapse it instead of moving on
        if (!ignoreTouch && isTouching) {
            CustomBottomSheetBehavior
                .controllerOf((binding as StoryFragmentBinding).story.bottomSheet)
                .behavior
                .state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        (binding as StoryFragmentBinding).player.player?.release()
        (binding as StoryFragmentBinding).player.player = null

        val viewModel = storyViewModel
        // With no next item, the parent is asked for the next collection; if the parent is not a
        // StoriesParent, nothing happens.
        val nextItem = viewModel.nextItem()
        if (nextItem != null) {
            viewModel.selectItem(nextItem.id, nextItem.socketChannel)
        } else {
            (parentFragment as? StoriesParent)?.goToNextCollection()
        }
    }

    /**
     * Same swipe and touch guards as showNextStory, but there is no way to skip the touch check.
     */
    fun showPreviousStory() {
        if (storyViewModel.isSwipeDisabled.value != false) {
            return
        }
        if (isTouching) {
            CustomBottomSheetBehavior
                .controllerOf((binding as StoryFragmentBinding).story.bottomSheet)
                .behavior
                .state = BottomSheetBehavior.STATE_COLLAPSED
            return
        }
        (binding as StoryFragmentBinding).player.player?.release()
        (binding as StoryFragmentBinding).player.player = null

        val viewModel = storyViewModel
        // With no current item, id 0 is matched against the list.
        val currentId = viewModel.currentItemLive.value?.id ?: 0L
        var moved = false
        val items = viewModel.collectionSubject.value?.value?.items
        // With items [A, B, C]: current B gives A; current A gives getOrNull(-1), which is null,
        // so the parent goes to the previous collection; an unknown id gives C. A list with fewer
        // than two items always falls through to the previous collection.
        if (items != null && items.size >= 2) {
            val index = items.indexOfFirst { it.id == currentId }
            // An unknown current item wraps around to the last one
            val previousItem = if (index < 0) {
                items.last()
            } else {
                items.getOrNull(index - 1)
            }
            if (previousItem != null) {
                viewModel.selectItem(previousItem.id, previousItem.socketChannel)
                moved = true
            }
        }
        if (!moved) {
            (parentFragment as? StoriesParent)?.goToPreviousCollection()
        }
    }

    /**
     * Down sets the flag and cancels the pending delayed story action; up and cancel clear it;
     * other actions such as moves leave it as it is but still notify the listener.
     */
    fun onSheetTouch(event: MotionEvent) {
        if (listOf(MotionEvent.ACTION_DOWN).contains(event.action)) {
            isTouching = true
            handler.removeCallbacksAndMessages(null)
        } else if (listOf(MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP).contains(event.action)) {
            isTouching = false
        }
        visibilityListener?.onVisibilityChanged(isTouching)
    }

    /** A touch on the story screen, as app.ui.handlers.TouchListener (kind 0) hands it on. */
    fun handleTouchEvent(event: MotionEvent) = onSheetTouch(event)

    /**
     * Returns both lists to their first item and hides both swipe hints at once.
     */
    fun scrollListsToTop() {
        (binding as StoryFragmentBinding).header.headerList.smoothScrollToPosition(0)
        (binding as StoryFragmentBinding).story.storyList.smoothScrollToPosition(0)
        (binding as StoryFragmentBinding).story.tapHint.visibility = View.GONE
        (binding as StoryFragmentBinding).header.floatingActionButton.visibility = View.GONE
    }

    /**
     * At the end of playback, a livestream item whose mLive is true goes to the stream-ended
     * screen; every other item moves on through showNextStory(true). Once ready and playing, a
     * start event is sent if tracking is not disabled, where a null value counts as enabled.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) {
            if (storyLiveData.value?.value?.type == StoryType.LIVESTREAM) {
                if (storyLiveData.value?.value?.mLive == true) {
                    (binding as StoryFragmentBinding).player.player?.release()
                    (binding as StoryFragmentBinding).player.player = null

                    val viewModel = storyViewModel
                    val nextItem = viewModel.nextItem()
                    val hasNext = if (nextItem != null) {
                        viewModel.selectItem(nextItem.id, nextItem.socketChannel)
                        true
                    } else {
                        false
                    }

                    // The next item is read before selectItem moves on, so the arguments carry
                    // the item that was just selected.
                    val bundle = if (hasNext) {
                        LiveStreamEndFragmentArgs(
                            positionArg ?: 0,
                            storyCollection?.id ?: 0L,
                            nextItem?.id ?: 0L,
                        ).toBundle()
                    } else {
                        // Without a next item, only the position is passed, one past the current
                        // one: position 3 gives 4, and a missing argument gives 0.
                        LiveStreamEndFragmentArgs(positionArg?.plus(1) ?: 0).toBundle()
                    }
                    // The return keeps showNextStory below from also running for the same end
                    // event.
                    findNavController().navigateSafely(R.id.action_global_to_stream_ended, bundle)
                    return
                }
            }
            showNextStory(true)
        } else if (playbackState == Player.STATE_READY &&
            playWhenReady &&
            storyViewModel.isTrackingDisabled.value != true &&
            !analyticsSent
        ) {
            // Only STORY and LIVESTREAM items send an event, but analyticsSent is set for every
            // type, so a later ready state of another item sends nothing.
            when (storyLiveData.value?.value?.type) {
                StoryType.STORY -> StoryStartedEvent.send(androidx.activity.u_2.f)
                StoryType.LIVESTREAM -> LivestreamStartedEvent.send(androidx.activity.u_2.f)
                else -> Unit
            }
            analyticsSent = true
        }
    }

    override val instanceVariableId: Int get() = variableId

    /**
     * The livestream view is chosen when no itemId was given and the collection is of livestream
     * type, or when the selected item is a LIVESTREAM. For example, itemId -1 with a livestream
     * collection of id 9 gives LivestreamView(-1, 9, false). In both cases collection is non-null,
     * since an item can only be found in a non-null collection.
     */
    override val screenTracking: ScreenView get() {
        val collection = storyCollection
        val itemId = arguments?.getLong("itemId", -1L) ?: -1L
        val selectedStoryItem = collection?.items?.find { it.id == itemId }

        return if ((itemId == -1L && collection != null && collection.isLivestreamType) ||
            selectedStoryItem?.type == StoryType.LIVESTREAM
        ) {
            ScreenView.LivestreamView(itemId, collection!!.id, false)
        } else {
            // A missing collection reports -1 as its id.
            ScreenView.StoryView(itemId, collection?.id ?: -1L)
        }
    }

    override val isCurrentlySending: LiveData<Boolean> get() = storyViewModel.sendingState

    /**
     * Wires the view model, sheets and touch handlers to the new binding.
     */
    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as StoryFragmentBinding

        val viewModel = storyViewModel
        // combineLatest emits only after both subjects have a value, and distinctUntilChanged
        // drops repeated pairs before the load handler runs.
        viewModel.putDisposable(
            "load_stories",
            Observables
                .combineLatest(viewModel.collectionSubject, viewModel.storySubject)
                .distinctUntilChanged()
                .subscribeBy(onNext = StoriesLoadHandler(viewModel)),
        )

        val header = binding.header
        // Menu clicks go through onOptionsItemSelected, where the close item navigates up.
        header.toolbar.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }

        storyViewModel.errors.observeOnFragment(
            this,
            StoryCollectionErrorHandler(storyViewModel),
        )

        // accessState is observed twice: once on the view lifecycle for premium handling, and once
        // for the visibility of binding views.
        viewLifecycleOwner.observeOnLifecycle(
            storyViewModel.accessState,
            StoryPremiumHandler(this),
        )

        storyViewModel.accessState.observeOnFragment(
            this,
            StoryAccessVisibilityHandler(binding),
        )

        CustomBottomSheetBehavior
            .controllerOf(binding.story.bottomSheet)
            .state
            .observeOnFragment(
                this,
                StorySheetStateObserver(binding, this),
            )

        val promoSheet = binding.promoSheet
        val promoSheetController = CustomBottomSheetBehavior.controllerOf(promoSheet)
        promoSheetController
            .slideOffset
            .observeOnFragment(
                this,
                PromoSlideOffsetHandler(binding),
            )

        promoSheetController
            .state
            .observeOnFragment(
                this,
                PromoSheetStateObserver(binding, this),
            )

        binding.touchOverlay.setOnTouchListener(
            TouchListener(promoSheetController, this),
        )

        header.headerList.setOnTouchListener(
            FragmentTouchListener(this, 0),
        )

        storyViewModel.currentItem.observeOnFragment(
            this,
            StoryCollectionIgnorer,
        )

        storyLiveData.distinct().observeOnFragment(
            this,
            StoryItemObserver(this),
        )

        // The cast throws if the promo sheet's behavior is not a CustomBottomSheetBehavior.
        val promoSheetBehavior =
            BottomSheetBehavior.from(promoSheet) as CustomBottomSheetBehavior<BottomSheetLinearLayout>
        promoSheetBehavior.isPlayerState = true

        binding.promoHandle.setOnClickListener(
            BehaviorClickListener(promoSheetBehavior, 2),
        )

        binding.promoHandle.setOnTouchListener(
            ViewTouchHandler(this, 1),
        )

        // Changes inside the promo sheet's layout transition do not animate its parent containers.
        promoSheet.layoutTransition.setAnimateParentHierarchy(false)

        header.commentInput.setOnFocusChangeListener(
            SearchFocusListener(this),
        )

        (parentFragment as StoriesParent)
            .storyState
            .observeOnFragment(
                this,
                ResetLoadingFlagLambda(this),
            )
    }

    /**
     * Portrait mode is true for every orientation except landscape, including an undefined one.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        storyViewModel.setPortraitMode(newConfig.orientation != Configuration.ORIENTATION_LANDSCAPE)
    }

    /**
     * The collection is pushed before selectItem, so the selection applies to that collection. The
     * start item is the one whose id matches itemId, or the live item if the collection is live,
     * or the first unwatched one. For example, itemId 7 found at index 2 selects items[2]. With no
     * collection, id -1 and a null channel are selected.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        orientationLocked = false

        val viewModel = storyViewModel
        val collection = storyCollection
        val itemId = arguments?.getLong("itemId", -1L) ?: -1L

        val shouldFindLatestStoryCollection =
            (parentFragment as StoriesParent).shouldUpdateLiveStory
        viewModel.canOpenNext =
            (parentFragment as StoriesParent).canOpenNext()

        viewModel
            .collectionSubject
            .onNext(Nullable(collection))

        var selectedIndex = -1
        if (itemId >= 0 && collection != null) {
            selectedIndex = collection
                .items
                ?.indexOfFirst { it.id == itemId }
                ?: -1
        }
        val item = if (selectedIndex >= 0) {
            collection?.items?.get(selectedIndex)
        } else if (collection != null && collection.isLive()) {
            collection.liveItem
        } else {
            collection?.firstUnwatchedItem
        }

        viewModel.selectItem(
            item?.id ?: -1L,
            item?.socketChannel,
        )

        // Fetches the latest copy of the collection only when the parent asks for it and a
        // collection exists; the subscription is added to the view model's disposables.
        if (shouldFindLatestStoryCollection && collection != null) {
            viewModel.disposables.add(
                viewModel
                    .repository
                    .fetchCollection(collection.id)
                    .subscribeBy(
                        LatestCollectionHandler(viewModel),
                        LatestCollectionCallback,
                    ),
            )
        }
    }

    override fun onDestroy() {
        // Turns screen security off before the fragment is destroyed.
        activity?.applyScreenSecurity(false)
        super.onDestroy()
    }

    override fun onOpenOnboarding() {
        dismissOverlay()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.close -> findNavController().navigateUp()
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Stops this fragment from receiving player events while paused, then forces portrait
     * orientation.
     */
    override fun onPause() {
        super.onPause()

        (binding as StoryFragmentBinding).player
            .attachPlayer(this)
            .player
            .removeListener(this)

        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()

        // Unless orientation is locked, each resume hides the story sheet and sets its peek height
        // to 0.
        if (!orientationLocked) {
            BottomSheetBehavior.from((binding as StoryFragmentBinding).story.bottomSheet).apply {
                peekHeight = 0
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

        // A new view gets a new lifecycle owner, so the observer is added once per view; further
        // resumes of the same view skip it, and no duplicate observers pile up.
        val firstResume = storyObserverOwner !== viewLifecycleOwner
        storyObserverOwner = viewLifecycleOwner
        if (firstResume) storyLiveData.observeOnFragment(
            this,
        ) { storyItemWrapper ->
            val storyItem = storyItemWrapper.value

            // Each new item cancels the pending action and posts it again, so it runs only after
            // 15 seconds with no new item and no touch-down.
            handler.apply {
                removeCallbacksAndMessages(null)

                postDelayed({ DelayedViewPostAction(this@StoryCollectionFragment)(null) }, 15000L)
            }

            // The promo sheet is only made visible here; an item without a link does not hide it
            // again.
            if (storyItem?.promoLink != null) {
                (binding as StoryFragmentBinding).promoSheet.visibility = View.VISIBLE
            }

            // Livestreams may rotate with the sensor; every other item, or no item, is held in
            // portrait.
            if (storyItem?.type == StoryType.LIVESTREAM) {
                activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
            } else {
                activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

            // A view event goes out only for an item the user can access; mLive decides between
            // the live stream and story content types.
            if (storyItem != null && storyItem.canAccess) {
                if (storyItem.mLive) {
                    ViewEvent(ContentType.LIVE_STREAM, storyItem.objectId)
                        .send(androidx.activity.u_2.f)
                } else {
                    ViewEvent(ContentType.STORY, storyItem.objectId)
                        .send(androidx.activity.u_2.f)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Removing the callback before adding it keeps it registered only once across repeated
        // starts, bound to this fragment's lifecycle.
        backPressCallback.remove()
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(this, backPressCallback)
    }

    override fun onStop() {
        super.onStop()

        // Cancels pending timeoutHandler callbacks so none of them run while the fragment is
        // stopped.
        timeoutHandler.removeCallbacksAndMessages(null)
    }

    override fun onWriteComment(comment: String) {
        storyViewModel.sendComment(comment)
    }

    /**
     * Does nothing unless the host activity is a MainActivity.
     */
    override fun applySystemBarColors() {
        (activity as? MainActivity)?.let {
            if (orientationLocked) {
                it.setDarkSystemBars()
            } else {
                it.setDefaultSystemBars()
            }
        }
    }
}
