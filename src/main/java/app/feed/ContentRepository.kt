/*
 * Gathers the feed, forum, comment, video, topic and chat calls behind Rx types, choosing request
 * types from the caller's filter and from feature flags. The general and tag feed loads run the
 * current user flow first, then the API request, then a page mapper, with errors sent to a
 * fallback built with this repository. Comment writes first run the text through the device
 * repository's search and then post or update, so the search must complete before the request goes
 * out. Stored feed and forum items are looked up by id and passed to loaders whose results are
 * dropped, so callers only see completion or error.
 */
package app.feed

import app.api.ApiClient
import app.api.CacheStore
import app.api.ForzaApiV5
import app.feed3.DynamicFeedDataSource
import app.feed3.FeedDataSource
import app.socket.ChannelManager
import app.storage.FeedStorage
import app.storage.ForumStorage
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import se.velrivik.pitch.model.ForzaException
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.request.CommentRequest
import se.velrivik.pitch.model.entities.request.Order
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.DynamicTag
import se.velrivik.pitch.model.entities.response.Type
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.AppSchedulers
import se.velrivik.pitch.utils.FeatureFlags
import se.velrivik.pitch.utils.replaceFirst

class ContentRepository(
    val api: ApiClient,
    private val apiWithTeamSlug: CacheStore,
    private val apiV5: ForzaApiV5,
    val deviceRepository: FeedRepository,
    val storage: FeedStorage,
    val forumStorage: ForumStorage,
    val likeRepository: LikeRepository,
    private val userRepository: UserRepository,
    val socketRepository: ChannelManager,
    val gson: Gson
) {

    /**
     * Built from AppConfig on first access only, so later flag changes are not seen. With every
     * flag off this is {VIDEO, MATCH, LIVESTREAM, ARTICLE}; turning stream AMG on adds
     * STREAM_AMG_VIDEO and STREAM_AMG_LIVE. Being a set, REMOTE_RESOURCE appears at most once.
     */
    val remoteResourceTypes = lazy {
        setOf(
            Type.VIDEO,
            Type.MATCH,
            Type.LIVESTREAM,
            Type.ARTICLE
        ).toMutableSet().apply {
            if (AppConfig.featureConfig().remoteResourcesEnabled) add(Type.REMOTE_RESOURCE)
            if (AppConfig.streamAmgConfig().enabled) addAll(listOf(Type.STREAM_AMG_VIDEO, Type.STREAM_AMG_LIVE))
            if (AppConfig.videoConfig().youtubeEnabled) add(Type.YOUTUBE_VIDEO)
            if (AppConfig.featureConfig().remoteResourcesEnabled) add(Type.REMOTE_RESOURCE)
        }.toSet()
    }

    /**
     * Holds STREAM_AMG_LIVE only while stream AMG is enabled, and is empty otherwise; the
     * LIVESTREAM branch of getFeed adds it.
     */
    private val amgLiveTypes = lazy { listOfNotNull(if (AppConfig.streamAmgConfig().enabled) Type.STREAM_AMG_LIVE else null) }

    /**
     * Holds each enabled video source in a fixed order. For example, match videos off with stream
     * AMG and YouTube on gives [STREAM_AMG_VIDEO, YOUTUBE_VIDEO].
     */
    private val amgVideoTypes = lazy {
        listOf(
            if (AppConfig.videoConfig().matchVideosEnabled) Type.MATCH_VIDEO else null,
            if (AppConfig.streamAmgConfig().enabled) Type.STREAM_AMG_VIDEO else null,
            if (AppConfig.videoConfig().youtubeEnabled) Type.YOUTUBE_VIDEO else null
        ).filterNotNull()
    }

    /**
     * Holds REMOTE_RESOURCE only when remote resources are enabled; only the ARTICLE branch of
     * getFeed adds it.
     */
    private val availableVideoTypes = lazy { listOfNotNull(if (AppConfig.featureConfig().remoteResourcesEnabled) Type.REMOTE_RESOURCE else null) }

    /**
     * Each data source receives this repository and creates its live data exactly once here, so
     * feedPagedList and feedLiveData always return the same instance.
     */
    private val feedCache = DynamicFeedDataSource(this)
    val feedLiveData = feedCache.createLiveData()

    private val forumCache = FeedDataSource(this)
    val forumLiveData = forumCache.createLiveData()

    /** The feed's paged source, which the feed screen filters and reloads. */
    val feedListBuilder: DynamicFeedDataSource get() = feedCache

    /** The feed's pages, as the feed screen observes them. */
    val feedPagedList get() = feedLiveData

    /** The backend calls of the feed screen (tags, carousel, pinned matches). */
    val contentApi: ApiClient get() = api
    val matchApi: ApiClient get() = api

    val authRepository: UserRepository get() = userRepository

    /** The feed's storage, whose items keep their latest comments, as the comment update step names it. */
    val commentStorage: FeedStorage get() = storage

    /** The feed's storage, as the comment deletion step names it. */
    val commentStore: FeedStorage get() = storage

    /** The pinned matches last loaded. */
    var pinnedMatches: List<Match> = emptyList()
        private set

    /**
     * Uses RxJava 3, unlike the RxJava 2 types elsewhere in this class. pinnedMatches changes only
     * when the returned Single is subscribed, and each subscription sets it again.
     */
    fun cachePinnedMatches(matches: List<Match>): io.reactivex.rxjava3.core.Single<List<Match>> =
        io.reactivex.rxjava3.core.Single.fromCallable { pinnedMatches = matches; matches }


    /**
     * Builds a single feed request whose type set depends on the first matching branch below, then
     * gates it behind the current user flow.
     */
    fun getFeed(
        feedOrder: Order,
        take: Int,
        skip: Int,
        filter: DynamicFeedDataSource.Filter?,
        vararg typesNonInit: Type
    ): Single<PageResponse<FeedElement>> {
        // Keeps only types that have a tag other than FilterTag.ALL. For example, ALL plus a type
        // tagged t gives tags = {t}.
        val typeList = typesNonInit.toList().filter { it.tag != null && it.tag != FilterTag.ALL }
        var types = typesNonInit.toSet()
        val tags = typeList.map { it.tag!! }.toSet()
        // Calling with no types is treated as ALL, so the request uses remoteResourceTypes.
        if (types.isEmpty()) types = setOf(Type.ALL)
        val requestFlattener = userRepository.currentUserFlow()
        // Branches are tried in order, so PREMIUM beats ALL, ALL beats MATCH, and so on. For
        // example, {VIDEO, ARTICLE} takes the VIDEO branch, and ARTICLE still travels in the type
        // set sent.
        val elements = when {
            types.contains(Type.PREMIUM) -> {
                api.getFeed(Type.MATCH, Type.getPremiumAvailableTypesSet(), tags, feedOrder, isPremium = true, take = take, skip = skip)
            }
            types.contains(Type.ALL) -> {
                api.getFeed(Type.MATCH, remoteResourceTypes.value, tags, feedOrder, isPremium = null, take = take, skip = skip)
            }
            // Unlike every other branch, this one passes null instead of Type.MATCH as the first
            // argument and sends the caller's types unchanged.
            types.contains(Type.MATCH) -> {
                api.getFeed(null, types.toSet(), tags, feedOrder, isPremium = null, take = take, skip = skip)
            }
            types.contains(Type.VIDEO) -> {
                val newTypes = types.toMutableList().apply { addAll(amgVideoTypes.value) }
                newTypes.replaceFirst(Type.MATCH_VIDEO, Type.VIDEO)
                // The last argument is true when MATCH_VIDEO was requested and null otherwise,
                // never false.
                api.getFeed(Type.MATCH, newTypes.toSet(), tags, feedOrder, null, take, skip, types.contains(Type.MATCH_VIDEO).takeIf { it })
            }
            types.contains(Type.LIVESTREAM) -> {
                val newTypes = types.toMutableList().apply { addAll(amgLiveTypes.value) }
                api.getFeed(Type.MATCH, newTypes.toSet(), tags, feedOrder, null, take, skip)
            }
            types.contains(Type.ARTICLE) -> {
                val newTypes = types.toMutableList().apply { addAll(availableVideoTypes.value) }
                api.getFeed(Type.MATCH, newTypes.toSet(), tags, feedOrder, null, take, skip)
            }
            else -> {
                val newTypes = types.toList().replaceFirst(Type.MATCH_VIDEO, Type.VIDEO).toSet()
                api.getFeed(
                    Type.MATCH,
                    newTypes,
                    tags,
                    feedOrder,
                    isPremium = null,
                    take,
                    skip,
                    isVideo = types.contains(Type.MATCH_VIDEO).takeIf { it }
                )
            }
        }
        // The feed request runs only after the user flow completes. The fallback is attached to
        // the request alone, so an error from the user flow reaches the caller without passing
        // through FeedErrorFallback.
        return requestFlattener
            .andThen(elements.map(FeedFilterMapper(filter)).onErrorResumeNext(FeedErrorFallback(this)))
    }

    fun getTypeFeed(
        type: Type,
        userId: Long,
        take: Int,
        skip: Int
    ): Single<PageDataResponse<FeedElement>> = api.getTypesFeed(type, userId, take, skip).map(TypeFeedMapper(userId))

    /** The feed entry [id] as the feed's storage keeps it (the stream a feed event switches to, FlowProvider). */
    fun observeFeed(id: Long): io.reactivex.Observable<se.velrivik.pitch.model.entities.response.Feed> = storage.dao.findById(id).toObservable()

    /**
     * subscribeOn puts the lookup on the io scheduler wherever it sits in the chain, so placing it
     * after flatMap here and before it in getCommentCount has the same effect.
     */
    fun getLikes(id: Long): Completable = storage.dao.findById(id)
        .flatMap(LikesLoader(this))
        .subscribeOn(AppSchedulers.io())
        .ignoreElement()

    /**
     * Loads the comment count of the feed item [id] kept in the feed's storage again, as after a
     * like of the item; completes without change when the item is not stored.
     */
    fun loadComments(id: Long): Completable = getCommentCount(id).onErrorComplete()

    /**
     * Uses Schedulers.io() directly, where getLikes uses AppSchedulers.io().
     */
    fun getCommentCount(id: Long): Completable = storage.dao.findById(id)
        .subscribeOn(Schedulers.io())
        .flatMap(CommentCountLoader(this))
        .ignoreElement()

    /**
     * Mirrors getCommentCount but looks the id up in the forum storage, not the feed storage.
     */
    fun getForumCount(id: Long): Completable = forumStorage.dao.findById(id)
        .subscribeOn(Schedulers.io())
        .flatMap(ForumCountLoader(this))
        .ignoreElement()

    /**
     * The default apiVariant is read from AppConfig on each call. An error from the search or from
     * the post goes to CommentPostErrorMapper, because onErrorResumeNext is attached last.
     */
    fun postComment(
        feedId: Long,
        commentText: String,
        apiVariant: String = AppConfig.apiVariant()
    ): Single<ChannelFeedElement> = deviceRepository.search(commentText)
        .andThen(apiWithTeamSlug.postComment(apiVariant, feedId, CommentRequest(commentText)))
        .map(CommentUserIdUpdater(feedId))
        .onErrorResumeNext(CommentPostErrorMapper(this, feedId))


    fun getVideoStream(
        take: Int,
        skip: Int,
        feedId: Long,
        isLive: Boolean
    ): Single<PageDataResponse<FeedElement>> {
        val type = if (isLive) Type.LIVESTREAM else Type.VIDEO
        // When content is disabled, an empty page is returned without any API call.
        return if (FeatureFlags.isContentDisabled())
            Single.just(DataResponse.empty<FeedElement>())
        else {
            api.getTypesFeed(type, feedId, take, skip)
                .map(VideoStreamMapper(type, feedId))
        }
    }

    /**
     * Unlike getFeed, this runs no user flow first. It always asks for TOPIC items with Type.MATCH
     * and an empty tag list.
     */
    fun getTopicFeed(filter: Order, take: Int, skip: Int): Single<PageDataResponse<FeedElement>> = apiV5
        .getFeed(filter, take, skip, Type.MATCH, setOf(Type.TOPIC), emptyList())
        .map(TopicFeedMapper)
        .onErrorResumeNext(TopicFeedErrorFallback(this))

    fun getTagFeed(
        order: Order,
        take: Int,
        skip: Int,
        dynamicTag: DynamicTag,
        filter: DynamicFeedDataSource.Filter
    ): Single<PageDataResponse<FeedElement>> {
        // A tag without an id is sent as null, not as an empty set; otherwise the request is
        // filtered by its name.
        val tags = if (dynamicTag.tagId == null) null else setOf(dynamicTag.tagName)
        val requestFlattener = userRepository.currentUserFlow()
        val elements = api.getFeed(tags, order, take, skip, null)
        // Follows the same order as getFeed: the user flow first, then the request, with the
        // fallback covering the request only.
        return requestFlattener
            .andThen(elements.map(TagFeedFilterMapper(filter)).onErrorResumeNext(TagFeedErrorFallback(this)))
    }

    /**
     * The interface is sealed, so a when over CommentEvent is exhaustive with the four classes
     * below.
     */
    sealed interface CommentEvent
    data class NewComment(val comment: Comment) : CommentEvent
    data class UpdateComment(val comment: Comment) : CommentEvent
    data class CommentErrorEvent(val error: ForzaException) : CommentEvent
    data class DeleteComment(val id: Long) : CommentEvent

    /**
     * Follows the same order as postComment but goes through api rather than apiWithTeamSlug.
     * Errors become a CommentEvent through CommentErrorMapper, keyed by commentId.
     */
    fun updateComment(commentId: Long, commentText: String): Single<CommentEvent> = deviceRepository.search(commentText)
        .andThen(api.updateComment(commentId, CommentRequest(commentText)))
        .map(UpdateCommentMapper(commentId))
        .onErrorResumeNext(CommentErrorMapper(this, commentId))

    /** The user's chats, loaded on the io scheduler. */
    fun chats(): Single<List<se.velrivik.pitch.model.entities.chat.Chat>> = api.getChats()
        .subscribeOn(Schedulers.io())
}
