package app.feed2

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.comments.paging.StoryCommentFactory
import app.feed.CommentEventMapper
import app.feed.CommentRepository
import app.feed.GiftReceivedBindingBase
import app.feed.LikeRollback
import app.feed.RxTransformers
import app.feed.SeenRequestZipper
import app.feed.SeenResultMapper
import app.feed.CommentRepository.CommentErrorEvent
import app.feed.CommentRepository.DeleteCommentEvent
import app.feed.CommentRepository.NewCommentEvent
import app.feed.CommentRepository.UpdateCommentEvent
import app.livedata.SingleLiveEvent
import app.prefs.AppPreferences
import app.states.ContentState
import app.states.EmptyState
import app.states.ErrorState
import app.states.LoadingState
import app.states.ViewState
import featureflags.FeatureSetting
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.story.StoryCollection
import se.velrivik.pitch.model.entities.story.StoryItem
import se.velrivik.pitch.model.entities.story.StoryType
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.Nullable
import se.velrivik.pitch.utils.ObservableLiveData
import se.velrivik.pitch.utils.asMediator
import se.velrivik.pitch.utils.getClassTag
import se.velrivik.pitch.utils.getErrorMessage
import se.velrivik.pitch.utils.postUnit
import se.velrivik.pitch.utils.showToastOnMain
import se.velrivik.pitch.utils.toMediaWrapper

class StoryCommentsViewModel(app: Application) : BaseViewModel(app) {
    val storyCollectionResults = BehaviorSubject.create<Nullable<StoryCollection>>()
    val pageNumber = BehaviorSubject.createDefault(0L)
    val isSending = BehaviorSubject.createDefault(false)
    val navigationEvents = SingleLiveEvent<Unit>()
    @Volatile
    private var firstLaunch = true
    private val commentPreferences by lazy {
        AppPreferences.getInstance(getContext()).commentsHintShown.observe()
    }
    val showHint = MutableLiveData(true)
    val sendingState: ObservableLiveData<Boolean> = isSending.distinctUntilChanged().toMediaWrapper()
    val commentsFactory: StoryCommentFactory = StoryCommentFactory(currentUser())
    val commentPages: LiveData<PagedList<Comment>> = LivePagedListBuilder(
        commentsFactory,
        PagedList.Config.Builder().setPageSize(10).build()
    ).build()
    /**
     * Holds true when comments exist, the negation of commentsFactory.isEmpty.
     */
    val isEmptyLive: ObservableLiveData<Boolean> = commentsFactory.isEmpty.map { !it }.toMediaWrapper()

    val storyCollection: LiveData<StoryCollection?> =
        storyCollectionResults.distinctUntilChanged().toMediaWrapper().map { it.value }
    val selectedItemSubject = BehaviorSubject.create<Nullable<StoryItem>>()

    // 1-based position of the selected item; an accessible selected item is also marked as seen
    val currentItem: LiveData<Int?> = Observable.combineLatest(
        storyCollectionResults,
        selectedItemSubject,
        BiFunction<Nullable<StoryCollection>, Nullable<StoryItem>, Nullable<Int>> { collectionResult, itemResult ->
            val index = collectionResult.value?.items?.indexOfFirst { item ->
                val selected = itemResult.value
                selected != null && item.id == selected.id
            } ?: -1
            // This block runs inside the combiner, so every emission of either subject marks the
            // item seen again, even when the resulting position is unchanged and later dropped by
            // distinctUntilChanged.
            if (index >= 0) {
                val collection = collectionResult.value
                val selected = itemResult.value
                if (collection != null && selected != null && selected.canAccess) {
                    val collectionId = collection.id
                    val itemId = selected.id
                    val repository = currentUser()
                    compositeDisposable.add(
                        RxTransformers.single()
                            .apply(
                                Single.zip(
                                    repository.sessionSingle,
                                    repository.api.markItemSeen(collectionId, itemId),
                                    SeenRequestZipper(repository, collectionId)
                                )
                            )
                            .flatMap(SeenResultMapper(repository, itemId))
                            .subscribeBy(
                                onError = ItemSeenErrorHandler(this@StoryCommentsViewModel),
                                onSuccess = ItemSeenSuccessHandler
                            )
                    )
                }
            }
            Nullable(if (index < 0) null else index + 1)
        }
    ).distinctUntilChanged().toMediaWrapper().map { it.value }

    /**
     * Null when there is no collection or it has no item list.
     */
    val itemCount = storyCollectionResults
        .map { Nullable(it.value?.items?.size) }
        .distinctUntilChanged()
        .toMediaWrapper()
        .map { it.value }

    init {
        Observable.combineLatest(
            commentsFactory.isLoading,
            commentsFactory.error,
            commentsFactory.isEmpty,
            Function3<Boolean, Nullable<Throwable>, Boolean, ViewState> { isLoading, error, empty ->
                val throwable = error.value
                // Loading wins over an error and an error over emptiness; the error's retry
                // invalidates the factory.
                when {
                    isLoading -> LoadingState()
                    throwable != null -> ErrorState(throwable, commentsFactory::invalidate)
                    empty -> EmptyState(R.string.no_comments_yet)
                    else -> ContentState
                }
            }
        ).distinctUntilChanged().toMediaWrapper()
    }

    val currentItemLive: LiveData<StoryItem?> = selectedItemSubject
        .toMediaWrapper()
        .map { it.value }
        .asMediator()

    val pendingFlag = MutableLiveData(false)
    val isPromoVisible = MediatorLiveData<Boolean>().apply {
        addSource(pendingFlag) { postValue(it) }
        // Any change of the current item hides the promo, even after showSendingState set it.
        addSource(currentItemLive.asMediator()) { postValue(false) }
    }
    val isPromoHidden = isPromoVisible.map { !it }
    val visibilityOverride = BehaviorSubject.createDefault(true)

    val showLoader = MediatorLiveData<Boolean>().apply {
        addSource(visibilityOverride.map { !it }.toMediaWrapper()) {
            // Shows the loader only while the promo is shown and the override is off; an unset
            // promo state counts as shown.
            postValue(!(isPromoHidden.value ?: false) && it)
        }
        addSource(isPromoHidden) {
            postValue(!(visibilityOverride.value ?: true) && !it)
        }
    }

    val loadingFlag = MutableLiveData(true)
    val showPlaceholder = MediatorLiveData<Boolean>().apply {
        // The placeholder shows only when the loader is hidden and loadingFlag is true.
        addSource(showLoader) { postValue(!it && loadingFlag.value == true) }
        // Until showLoader has a value, the placeholder stays hidden, because null is not false.
        addSource(loadingFlag) { postValue(showLoader.value == false && it == true) }
    }

    /**
     * currentItemLive is read only when isPromoHidden emits; a title change alone does not update
     * this.
     */
    val hasPromoTitle = isPromoHidden.map { currentItemLive.value?.promoTitle != null && it }

    // The story screen's (StoryCollectionFragment's) members. The screen works in RxJava 2: its
    // subjects hand on to the view model's own RxJava 3 ones, which the rest of the model reads.

    /** The stories' repository: their collections, items, comments and likes. */
    val repository: CommentRepository get() = currentUser()

    /** The collection on show, as the screen publishes it; storyCollectionResults follows it. */
    val collectionSubject: io.reactivex.subjects.BehaviorSubject<Nullable<StoryCollection>> =
        io.reactivex.subjects.BehaviorSubject.create()

    /** The selected item (selectedItemSubject), for the screen. */
    val storySubject: io.reactivex.subjects.BehaviorSubject<Nullable<StoryItem>> =
        io.reactivex.subjects.BehaviorSubject.create()

    /** Failures of the fetch of the collection's latest copy (LatestCollectionHandler posts them). */
    val errors = SingleLiveEvent<Throwable>()

    /** The collection on show while there is one: its access and premium state guard the screen. */
    val accessState: LiveData<StoryCollection> = collectionSubject
        .filter { it.value != null }
        .map { it.value!! }
        .distinctUntilChanged()
        .toMediaWrapper()

    /** Swiping between items is off in landscape (a livestream on full screen). */
    val isSwipeDisabled = MutableLiveData(false)

    /** The start of an item is not reported while the app's analytics are turned off. */
    val isTrackingDisabled = MutableLiveData(FeatureFlags.getSetting(FeatureSetting.DISABLE_ANALYTICS) == true)

    /** Whether the host has a collection after this one (the screen sets it from its host). */
    var canOpenNext = true

    /** The placeholder's loading flag (loadingFlag), which the screen clears once its page is on show. */
    val loadingLiveData: MutableLiveData<Boolean> get() = loadingFlag

    init {
        addDisposable("collection_subject", collectionSubject.subscribe { storyCollectionResults.onNext(it) })
        addDisposable("story_subject", selectedItemSubject.subscribe { storySubject.onNext(it) })
        // A latest copy of the collection on show, fetched again (repository.fetchCollection),
        // replaces the one the screen was opened with.
        addDisposable(
            "latest_collection",
            repository.latestCollections
                .filter { latest -> collectionSubject.value?.value?.id == latest.id }
                .subscribe { latest -> collectionSubject.onNext(Nullable(latest)) }
        )
    }

    /**
     * Selects the item [id] of the collection on show; an id the collection lacks (-1 for none)
     * selects nothing. The comments of a selected item load with the selection (StoriesLoadHandler);
     * those of an item the collection lacks load here, on its socket channel [socketChannel].
     */
    fun selectItem(id: Long, socketChannel: String?) {
        val item = storyCollectionResults.value?.value?.items?.firstOrNull { it.id == id }
        selectedItemSubject.onNext(Nullable(item))
        if (item == null && id >= 0) {
            loadComments(id, socketChannel)
        }
    }

    /** The screen's orientation: swiping is off unless it is portrait. */
    fun setPortraitMode(portrait: Boolean) {
        isSwipeDisabled.postValue(!portrait)
    }

    /** Posts the comment written on the screen (postComment). */
    fun sendComment(comment: String) = postComment(comment)

    // The livestream page's (StoryFragmentBindingImpl's) members.

    /** Whether the livestream's comments list is hidden; its button toggles it. */
    @JvmField
    val showPassword = MutableLiveData(false)

    /** The same flag, under the name the button's click toggles it by. */
    @JvmField
    val showPasswordToggle: MutableLiveData<Boolean> = showPassword

    /** Likes or unlikes the item on show (toggleLike). */
    fun toggleLiked() = toggleLike()

    /** While a comment is being sent (sendingState), the livestream page hides its comment field. */
    @JvmField
    val statusLive: LiveData<Boolean> = sendingState

    /** The livestream page's content shows while the promo does not cover it (isPromoHidden). */
    @JvmField
    val showPrimaryPromo: LiveData<Boolean> = isPromoHidden

    // The story collection's (StoryFragmentBinding2's) member.

    /** The promo sheet shows while the item on show has a promo title and the promo is not open (hasPromoTitle). */
    val commentsFlag: LiveData<Boolean> get() = hasPromoTitle

    fun showSendingState() {
        pendingFlag.postValue(true)
    }

    fun nextItem(): StoryItem? {
        // With no current item the id falls back to 0L; when no item has that id, the first item
        // is returned.
        val currentItemId = currentItemLive.value?.id ?: 0L
        return storyCollectionResults.value?.value?.items?.let { items ->
            if (items.size < 2) return null
            val currentIndex = items.indexOfFirst { it.id == currentItemId }
            if (currentIndex < 0) {
                items.first()
            } else {
                // The last item has no successor; this returns null from nextItem without
                // wrapping.
                items.getOrNull(currentIndex + 1) ?: return null
            }
        }
    }

    fun setVisibilityOverride(visible: Boolean?) {
        // A null argument toggles the current value; an absent value counts as false, so the
        // toggle gives true.
        visibilityOverride.onNext(visible ?: !(visibilityOverride.value ?: false))
    }

    fun postComment(text: String) {
        // Blank text is dropped without a request and isSending stays unchanged.
        if (text.isBlank()) return
        val currentItem = currentItemLive.value
        if (currentItem != null) {
            val storyId = currentItem.id
            // isSending is set before the request and reset in doFinally after either success or
            // error.
            isSending.onNext(true)
            val observables = currentUser().api
                .postComment(storyId, CommentRequest(text))
                .map(GiftReceivedBindingBase(storyId))
                .doFinally { isSending.onNext(false) }
                .subscribeBy(
                    onError = { showToastOnMain(1, getContext(), getErrorMessage(getContext(), it)) },
                    onSuccess = { comment ->
                        commentsFactory.insertAt(commentsFactory.currentList(), 0, comment)
                        when (currentItem.type) {
                            StoryType.STORY -> Unit
                            else -> Unit
                        }
                    }
                )

            addDisposable("comment", observables)
        }
    }

    @SuppressLint("RestrictedApi")
    fun loadComments(storyId: Long, cid: String?) {
        // pageNumber receives the story id, not a page index.
        pageNumber.onNext(storyId)
        commentsFactory.storyId = storyId
        addDisposable("check_prefs", commentPreferences.subscribeBy(onNext = { visible -> showHint.postValue(!firstLaunch || visible) }))
        // Without a channel id no socket events are observed.
        addDisposable("observe_comments", cid?.let { channelId ->
            val repository = currentUser()
            repository.commentSocket.observeComments(channelId, null, CommentEventMapper(repository))
                .subscribeOn(Schedulers.io())
                .subscribe { event ->
                    when (event) {
                        is NewCommentEvent -> {
                            commentsFactory.insertAt(commentsFactory.currentList(), 0, event.comment)
                            // Fires after the socket comment is inserted at the top of the list.
                            postUnit(navigationEvents)
                        }
                        is DeleteCommentEvent -> commentsFactory.removeWhere(event::matches)
                        is UpdateCommentEvent -> commentsFactory.replaceWhere(
                            CommentIdEqualityMatcher(
                                event
                            ), event.comment
                        )
                        is CommentErrorEvent -> getClassTag().logger.error("Socket error", event.error)
                    }
                }
        })
    }

    /**
     * This does nothing unless the collection id, the current item, its type and its liked state
     * are all known.
     */
    fun toggleLike() {
        val storyCollectionId = storyCollectionResults.value?.value?.id
        if (storyCollectionId != null) {
            val currentItemId = currentItemLive.value?.id
            if (currentItemId != null) {
                val currentItemType = currentItemLive.value?.type
                if (currentItemType != null) {
                    val currentItemLikedValue = currentItemLive.value?.liked?.value
                    if (currentItemLikedValue != null) {
                        currentItemLive.value ?: return
                        val currentUser = currentUser()

                        // Only collections in storyPages that match the collection id and also
                        // contain the current item are taken.
                        val userCollections = currentUser.storyPages.value
                            ?.filterNotNull()
                            ?.filter { collection -> collection.id == storyCollectionId && collection.items.any { it.id == currentItemId } }
                            ?: emptyList()

                        val userItemsToLike = userCollections
                            .map { collection ->
                                collection.items.first { it.id == currentItemId }
                            }

                        // The cached collection must contain the current item, since first throws
                        // otherwise; without a cached collection only page items are updated.
                        val cachedCollection = currentUser.collectionCache[storyCollectionId]
                            ?.items
                            ?.let { items -> listOf(items.first { it.id == currentItemId }) }
                            ?: emptyList()

                        val allToLike = cachedCollection + userItemsToLike

                        // local like updates, previous counts are kept for rollback
                        val previousLikes = ArrayList<Long>()
                        // previousLikes is index-aligned with allToLike so LikeRollback can
                        // restore each item's count on failure.
                        for (storyItem in allToLike) {
                            // A missing count counts as 0, so liking such an item shows 1.
                            val likes = storyItem.likes.value ?: 0L
                            previousLikes.add(likes)
                            // A liked item with 5 likes becomes unliked with 4, and an unliked one
                            // with 5 becomes liked with 6.
                            storyItem.likes.postValue(
                                if (storyItem.liked.value == true) {
                                    likes - 1
                                } else {
                                    likes + 1
                                }
                            )
                            // postValue has not applied yet, so liked.value still holds the
                            // pre-toggle state and this flips it; likes above was computed from
                            // the same old state.
                            storyItem.liked.postValue(!(storyItem.liked.value ?: false))
                        }

                        // sends like
                        val likeCompletable = currentUser.likesApi
                            .toggleLike(currentItemId, currentItemType.strId)
                            .ignoreElement()
                            .doOnError(LikeRollback(allToLike, previousLikes))

                        // On success nothing is reconciled with the server; the optimistic local
                        // state stays.
                        addDisposable("like", likeCompletable.subscribeBy(onError = { getClassTag().logger.error("Like request failed", it) }))
                    }
                }
            }
        }
    }
}
