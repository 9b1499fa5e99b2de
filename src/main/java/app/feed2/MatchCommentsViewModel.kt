package app.feed2

import analytics.AnalyticsViewEvent
import android.app.Application
import android.content.Context
import android.text.Spannable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ads.AdModel
import app.state.ContentState
import app.state.EmptyState
import com.google.android.gms.internal.ads.ps_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import liveevent.SingleLiveEvent
import loading.LoadState
import notifications.NotificationChannelType
import repository.FormationLoader
import repository.LeaderboardMatchesMapper
import repository.LineupScoreMapper
import repository.ScorePredictorAvailabilityMapper
import repository.Starting11AvailabilityMapper
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.model.entities.Starting11
import se.velrivik.pitch.model.entities.match.MatchLineupData
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Comment
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorUserRank
import se.velrivik.pitch.model.entities.social.ManOfTheMatch
import se.velrivik.pitch.model.entities.social.Poll
import se.velrivik.pitch.model.entities.social.Question
import se.velrivik.pitch.model.entities.social.Quiz
import se.velrivik.pitch.model.entities.starting11.Starting11Formation
import se.velrivik.pitch.model.entities.starting11.leaderboards.LeaderboardsComment
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11CommentState
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties
import se.velrivik.pitch.model.entities.statssdk.MatchStatProgress
import se.velrivik.pitch.model.entities.statssdk.toStatProgressItem
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.utils.BaseViewModel
import se.velrivik.pitch.utils.BindingAdapters
import se.velrivik.pitch.utils.CombinedLiveData
import se.velrivik.pitch.utils.JuarezFlavor
import se.velrivik.pitch.utils.OnFifthSourceChanged
import se.velrivik.pitch.utils.OnFirstSourceChanged
import se.velrivik.pitch.utils.OnFourthSourceChanged
import se.velrivik.pitch.utils.OnSecondSourceChanged
import se.velrivik.pitch.utils.OnThirdSourceChanged
import se.velrivik.pitch.utils.RelayLiveData
import se.velrivik.pitch.utils.RxSingleLiveData
import se.velrivik.pitch.utils.asLiveData
import se.velrivik.pitch.utils.logger
import se.velrivik.pitch.utils.nonNull
import se.velrivik.pitch.utils.toLiveData
import stats.MatchEvent
import stats.MatchEventItem
import stats.MatchInfo
import stats.MatchStats
import stats.MatchPeriod
import stats.TeamStatistics
import statsconfig.StatsFilter
import viewstate.EmptyView
import viewstate.EmptyViewState
import viewstate.NoEmptyView
import viewstate.ViewState
import kotlin.math.max

/**
 * Holds the match screen's state. Plain MutableLiveData fields are filled from outside, and
 * mediators combine them into derived values. The comments, polls, questions, starting eleven,
 * ranks and prediction are merged by CombinedFeed through buildFeed into combinedFeed. That feed
 * is split into clubItems and supporterComments, and each list gets its own empty state. Rx
 * subjects (matchSubject, viewStateSubject, isRefreshingSubject) are exposed as LiveData. Kotlin
 * runs property initializers top to bottom, so every derived property must stay declared below the
 * sources it reads at construction.
 */
class MatchCommentsViewModel(app: Application) : BaseViewModel(app) {

    /**
     * Compared by selectedCommentPosition against each Comment's id. While this is null, a comment
     * whose id is never null cannot match, so the position lookup returns null.
     */
    var selectedCommentId: Long? = null
    /**
     * The id manOfTheMatchPosition searches for. selectedManOfTheMatchId reads and writes this
     * same property by delegation.
     */
    var ManOfTheMatchId: Long? = null

    /**
     * Needed together with currentMatch before statsRequest emits anything.
     */
    val statsFilter = MutableLiveData<StatsFilter>()
    val matchInfo = MutableLiveData<MatchInfo>()
    val teamStatistics = MutableLiveData<TeamStatistics>()
    val matchTitle = MutableLiveData<String>()
    val matchSubtitle = MutableLiveData<String>()
    val lineupData = MutableLiveData<MatchLineupData>()
    val matchEvents = MutableLiveData<List<MatchEventItem>>()

    // Home and away sums, zero where a value is missing
    val totalShots = teamStatistics.map { stats ->
        listOf(sumShots(stats, 0) ?: 0, sumShots(stats, 1) ?: 0)
    }

    /**
     * Builds the progress bars from possession, summed shots, shots on target and corners. Any
     * missing part becomes a null item rather than blocking the others. For example, shotsOnTarget
     * [3, 2] and shotsOffTarget [4, 1] give totalShots [7, 3], and that is turned into the shots
     * item.
     */
    val statTotals = CombinedLiveData(teamStatistics, totalShots) { stats: TeamStatistics?, shots: List<Int>? ->
        MatchStatProgress(
                stats?.possession?.toStatProgressItem(),
                shots?.toStatProgressItem(),
                stats?.shotsOnTarget?.toStatProgressItem(),
                stats?.corners?.toStatProgressItem()
        )
    }

    val timelineEvents = MutableLiveData<List<MatchEventItem>>()

    /**
     * Keeps the latest match and replays it to new subscribers. matchRequests pushes into it, and
     * matchId() reads its current value directly.
     */
    val matchSubject: BehaviorSubject<Match> = BehaviorSubject.create()
    /**
     * Used by commentState, webUrl, matchTabs, statsRequest, the kick-off fields and buildFeed's
     * badge URLs; null matches are filtered out by nonNull.
     */
    val currentMatch = matchSubject.toLiveData().nonNull()

    /**
     * Created with ViewState(false, null) so the first observer of viewState receives a value
     * straight away instead of waiting for the first onNext.
     */
    val viewStateSubject: BehaviorSubject<ViewState> = BehaviorSubject.createDefault(ViewState(false, null))
    val viewState = viewStateSubject.toLiveData()

    val navigationEvent = SingleLiveEvent<Any>()

    /**
     * Read at construction by the starting-eleven and score-predictor availability mappers. It
     * must stay declared above them. The mappers receive the String value current at that moment,
     * so reassigning the field later does not change them. The empty states below do read it again
     * each time they are computed.
     */
    @Volatile
    var apiVariant: String = JuarezFlavor.apiVariant

    /**
     * One of the nine sources of combinedFeed. Every new list posted here rebuilds the whole feed.
     */
    val comments = MutableLiveData<List<Comment>>()
    val polls = MutableLiveData<List<Question>>()
    val questions = MutableLiveData<List<Question>>()
    val startingEleven = MutableLiveData<Starting11>()
    /**
     * Second input of commentState; a missing value counts as false there.
     */
    val hasVotedOnMatch = MutableLiveData<Boolean>()
    /**
     * Registered in commentState as the third source through the hasCompletedLineup name, which is
     * the same object.
     */
    val hasCompletedLineupEvent = SingleLiveEvent<Boolean>()
    val hasCompletedLineup = hasCompletedLineupEvent

    /**
     * One-off request for leaderboard matches, built when the view model is constructed and mapped
     * with LeaderboardMatchesMapper. It passes JuarezFlavor.apiVariant directly, not the
     * apiVariant field. commentState uses the result to check whether the current match has a
     * leaderboard.
     */
    private val leaderboardMatches = run {
        val repository = starting11LeaderboardsRepository
        RxSingleLiveData(repository.api.getLeaderboardMatches(JuarezFlavor.apiVariant, 1000)
                .map { LeaderboardMatchesMapper(it) })
    }

    /**
     * Combined with starting11Available into showStarting11Rank.
     */
    val starting11Enabled = MutableLiveData<Boolean>()

    /**
     * Recomputes availability on each emission of the starting-eleven store, using the mapper
     * built once with the apiVariant of construction time.
     */
    val starting11Available = run {
        val repository = starting11Repository
        val availability = Starting11AvailabilityMapper(repository, apiVariant)
        repository.store.observe().map { availability(it) }.toLiveData()
    }

    // True only while both sources are true
    val showStarting11Rank: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each source change posts the new value ANDed with the other source's current value, and
        // a missing other value counts as false. For example, enabled=true arriving before any
        // availability posts false. A later available=true then posts true. Because postValue is
        // used, the result reaches observers on the main thread afterwards, not synchronously.
        addSource(starting11Enabled) { enabled ->
            postValue(enabled && (starting11Available.value ?: false))
        }
        // Mirror of the handler above, so the order in which the two sources arrive does not
        // matter.
        addSource(starting11Available) { available ->
            postValue(available && (starting11Enabled.value ?: false))
        }
    }

    /**
     * Rebuilds the starting-eleven comment state whenever any of its five sources changes. The
     * first flag is true only when the starting eleven exists and is completed. Missing voted or
     * completed values count as false. The last flag is true only when both the current match and
     * the leaderboard list are present and some listed match has the same id. For example, current
     * match id 42 and leaderboard ids [10, 42] give true, while a null list gives false.
     */
    val commentState: MediatorLiveData<Starting11CommentState> = run {
        val block = { starting11: Starting11?, hasVoted: Boolean?, hasCompleted: Boolean?, match: Match?, matches: List<Match>? ->
            Starting11CommentState(
                    starting11?.completed == true,
                    hasVoted ?: false,
                    hasCompleted ?: false,
                    matches != null && matches.any { match != null && it.id == match.id }
            )
        }
        // Each handler below receives the mediator, the block and all five sources in the same
        // fixed order. It is called with the new value of the one source it is registered on, so
        // the order of the five arguments must match the block's parameter order.
        val mediator = MediatorLiveData<Starting11CommentState>()
        val onStartingEleven = OnFirstSourceChanged(mediator, block, startingEleven, hasVotedOnMatch,
                hasCompletedLineup, currentMatch, leaderboardMatches)
        mediator.addSource(startingEleven) { onStartingEleven(it) }
        val onHasVoted = OnSecondSourceChanged(mediator, block, startingEleven, hasVotedOnMatch,
                hasCompletedLineup, currentMatch, leaderboardMatches)
        mediator.addSource(hasVotedOnMatch) { onHasVoted(it) }
        val onHasCompleted = OnThirdSourceChanged(mediator, block, startingEleven, hasVotedOnMatch,
                hasCompletedLineup, currentMatch, leaderboardMatches)
        mediator.addSource(hasCompletedLineup) { onHasCompleted(it) }
        val onMatch = OnFourthSourceChanged(mediator, block, startingEleven, hasVotedOnMatch,
                hasCompletedLineup, currentMatch, leaderboardMatches)
        mediator.addSource(currentMatch) { onMatch(it) }
        val onMatches = OnFifthSourceChanged(mediator, block, startingEleven, hasVotedOnMatch,
                hasCompletedLineup, currentMatch, leaderboardMatches)
        mediator.addSource(leaderboardMatches) { onMatches(it) }
        mediator
    }

    /**
     * Posted by loadLineupScore with each fetched lineup score; matchScoreText is derived from it.
     */
    val matchScore = SingleLiveEvent<Int>()

    /**
     * buildFeed and CombinedFeed cast this value to Starting11UserRank?, so whatever userRank()
     * emits must be that type or null.
     */
    val lineupUserRank = RxSingleLiveData(starting11Repository.userRank())

    /**
     * Passes the application context, the score, the feed points string and the spannable colour
     * resource to ps_2.l for each new score.
     */
    val matchScoreText = matchScore.map { score ->
        ps_2.l(app.applicationContext, score, R.string.s11_your_lineup_points_feed,
                R.color.starting_11_leaderboards_points_text_spannable)
    }

    /**
     * Same pattern as starting11Available, but for the score predictor's store and mapper.
     */
    val scorePredictorEnabled = run {
        val repository = scorePredictorRepository
        val availability = ScorePredictorAvailabilityMapper(repository, apiVariant)
        repository.store.observe().map { availability(it) }.toLiveData()
    }

    val scorePrediction = MutableLiveData<ScorePredictorPrediction>()
    /**
     * Same object as scorePrediction under a second name, so writes through either one reach
     * CombinedFeed.
     */
    val scorePredictionData: MutableLiveData<ScorePredictorPrediction> = scorePrediction
    val scorePredictorUserRank = MutableLiveData<ScorePredictorUserRank>()

    /**
     * Starts on the club comments tab before anything else selects one.
     */
    val selectedTab = MutableLiveData(MatchTab2.CLUB_COMMENTS)
    val enabledTabs = MutableLiveData<List<MatchTab2>>()
    val openTabEvent = SingleLiveEvent<Any>()

    /**
     * Follows the current match's web URL, with null URLs filtered out by nonNull.
     */
    val webUrl = currentMatch.map { it.webUrl }.nonNull()

    val listUpdatedEvent = SingleLiveEvent<List<*>>()

    /**
     * True only when the app's notifications are enabled on the device and the user's subscribed
     * channels include MATCH. A null user or a null channel list gives false. The system setting
     * is checked only when CurrentUser.user emits, so a change made in system settings shows up on
     * the next user emission.
     */
    val notificationSubscribed = CurrentUser.user.map { user: User? ->
        NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                user?.notificationsSubscribedChannels?.contains(NotificationChannelType.MATCH) == true
    }

    /**
     * Must stay declared after all nine of its sources, because its init block reads them while
     * the view model is still being constructed.
     */
    val combinedFeed = CombinedFeed(this)

    /**
     * The club tab keeps questions, comments with isClubComment exactly true, the score
     * prediction, the leaderboards card and one starting-eleven card. That card is the user rank
     * when the showStarting11Leaderboards flag is on, and the Starting11 itself otherwise.
     */
    val clubItems = combinedFeed.map { items ->
        items.filter { item ->
            item is Question ||
                    (item is Comment && item.isClubComment == true) ||
                    (if (JuarezFlavor.featureFlags.showStarting11Leaderboards) item is Starting11UserRank else item is Starting11) ||
                    item is ScorePredictorPrediction ||
                    item is LeaderboardsComment
        }
    }

    /**
     * Every comment whose isClubComment is false or null goes to the supporters tab. A comment
     * with a null flag therefore shows here and never on the club tab.
     */
    val supporterComments = combinedFeed.map { items ->
        items.filter { it is Comment && it.isClubComment != true }
    }

    /**
     * An empty club list shows the "no comments yet" view. It passes 0 where the supporter variant
     * passes a second message. Its last argument is true only when comments are enabled by feature
     * flag and the comment policy allows commenting for the current apiVariant.
     */
    val clubEmptyState = clubItems.map { items ->
        val state: EmptyViewState = if (items.isEmpty()) {
            val flavor = JuarezFlavor
            EmptyView(R.string.no_comments_yet, 0, true, 0, 0,
                    R.color.white,
                    R.color.empty_view_match_background,
                    flavor.featureFlags.commentsEnabled && flavor.commentPolicy.canComment(apiVariant))
        } else {
            NoEmptyView.HIDDEN
        }
        state
    }

    /**
     * Same as clubEmptyState but with the "be first to leave a comment" message added, and driven
     * by the supporters list.
     */
    val supporterEmptyState = supporterComments.map { items ->
        val state: EmptyViewState = if (items.isEmpty()) {
            val flavor = JuarezFlavor
            EmptyView(R.string.no_comments_yet,
                    R.string.be_first_to_leave_comment, true, 0, 0,
                    R.color.white,
                    R.color.empty_view_match_background,
                    flavor.featureFlags.commentsEnabled && flavor.commentPolicy.canComment(apiVariant))
        } else {
            NoEmptyView.HIDDEN
        }
        state
    }

    /**
     * Starts at false; distinctUntilChanged means pushing the same value twice in a row does not
     * emit again.
     */
    val isRefreshingSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val isRefreshing = isRefreshingSubject.distinctUntilChanged().toLiveData()

    /**
     * A PublishSubject has no replay, so errors emitted before something subscribes are not
     * delivered to it.
     */
    val errors: PublishSubject<Throwable> = PublishSubject.create()
    val dismissEvent = SingleLiveEvent<Any>()
    val isExpanded = MutableLiveData(false)
    val loadState = MutableLiveData<LoadState.Status>()
    val moreLoadState = MutableLiveData<LoadState.Status>()

    init {
        MutableLiveData<Any>()
    }

    /**
     * Lazy, so the two sources are attached only the first time matchTabs is read. Each handler
     * gets the mediator and this view model.
     */
    val matchTabs by lazy {
        val mediator = MediatorLiveData<Any>()
        val onMatchChanged = TabsOnMatchChanged(mediator, this)
        mediator.addSource(currentMatch) { onMatchChanged(it) }
        val onTabChanged = TabsOnSelectedTabChanged(mediator, this)
        mediator.addSource(selectedTab) { onTabChanged(it) }
        mediator
    }

    val adBanner = MutableLiveData<AdBanner>()
    val secondaryAdBanner = MutableLiveData<AdBanner>()
    val quizEvent = SingleLiveEvent<Quiz>()

    /**
     * Drops Quiz.DUMMY_QUIZ, so the LiveData only ever carries real quizzes.
     */
    val activeQuiz = quizRepository.store.observeQuiz()
            .filter { it != Quiz.DUMMY_QUIZ }
            .asLiveData()

    val openStarting11Event = SingleLiveEvent<Boolean>()
    val formations = SingleLiveEvent<Starting11Formation>()
    val matchScoreSpannable = SingleLiveEvent<Spannable>()
    val refreshEvent = SingleLiveEvent<Unit>()
    /**
     * Feeds both highlightEvents and the items getter.
     */
    val matchEventItems = MutableLiveData<List<Any>>()

    // First halves, penalties, goals and red cards only
    val highlightEvents = matchEventItems.map { items ->
        items?.filter { item ->
            (item is HalfTime && item.periodType == MatchPeriod.PeriodType.FirstHalf) ||
                    (item is HalfTime && item.periodType == MatchPeriod.PeriodType.ExtraTimeFirstHalf) ||
                    item is MatchPenalties ||
                    item is MatchEvent.Goal ||
                    (item is MatchEvent.Card && (item.cardType == MatchEvent.Card.CardType.Red ||
                            item.cardType == MatchEvent.Card.CardType.YellowRed))
        }
    }

    /**
     * Emits (match externalId, filter) only after both the current match and a filter exist, and
     * again whenever either changes. For example, a filter set before any match posts nothing
     * until the match arrives. Then it posts that match's externalId with the filter.
     */
    val statsRequest: MediatorLiveData<Pair<Long, StatsFilter>> = MediatorLiveData<Pair<Long, StatsFilter>>().apply {
        addSource(currentMatch) { match ->
            val filter = statsFilter.value
            if (filter != null) {
                postValue(Pair(match.externalId, filter))
            }
        }
        addSource(statsFilter) { filter ->
            val match = currentMatch.value
            if (match != null) {
                postValue(Pair(match.externalId, filter))
            }
        }
    }

    /**
     * Adds on-target and off-target shots for one side, index 0 being the first value and 1 the
     * second. For example, 3 on target and 4 off target give 7. If either value or the statistics
     * are missing, the result is null, and totalShots turns that into 0.
     */
    private fun sumShots(stats: TeamStatistics?, index: Int): Int? {
        val onTarget = stats?.shotsOnTarget?.get(index)
        val offTarget = stats?.shotsOffTarget?.get(index)
        return if (onTarget != null && offTarget != null) offTarget + onTarget else null
    }

    /**
     * Every parameter defaults to the current value of its source. CombinedFeed can therefore pass
     * only the value that just changed and still get a complete feed. The final order is:
     * leaderboards card, user rank, starting eleven, then comments, polls and questions sorted
     * together, with the score prediction last.
     */
    private fun buildFeed(
            comments: List<Comment>? = this.comments.value,
            polls: List<Question>? = this.polls.value,
            questions: List<Question>? = this.questions.value,
            starting11: Starting11? = startingEleven.value,
            userRank: Starting11UserRank? = lineupUserRank.value as Starting11UserRank?,
            showRank: Boolean? = showStarting11Rank.value,
            commentState: Starting11CommentState? = this.commentState.value,
            prediction: ScorePredictorPrediction? = scorePrediction.value,
            predictorRank: ScorePredictorUserRank? = scorePredictorUserRank.value
    ): ArrayList<Any> {
        val items = ArrayList<Any>()
        if (comments != null) {
            items.addAll(comments)
        }
        if (polls != null) {
            items.addAll(polls)
        }
        if (questions != null) {
            items.addAll(questions)
        }
        // FeedItemComparator is applied only to the mixed comments, polls and questions, before
        // any fixed cards are inserted, so the cards are never sorted in among them.
        if (items.size > 1) {
            items.sortWith(FeedItemComparator())
        }
        // Inserted at the top. The rank and leaderboards cards inserted later at index 0 push it
        // down.
        if (starting11 != null) {
            items.add(0, starting11)
        }
        // The rank card needs all three: a rank, a comment state whose showAtAll is true, and
        // showRank true. Any null value keeps it out.
        if (userRank != null && commentState?.showAtAll == true && showRank == true) {
            items.add(0, userRank)
        }
        // Appended at the end with the current match's home and away badge URLs; before a match is
        // known both URLs are null.
        if (prediction != null) {
            val homeBadge = currentMatch.value?.homeTeamBadgeUrl
            items.add(prediction.copy(
                    homeTeamBadgeUrl = homeBadge,
                    awayTeamBadgeUrl = currentMatch.value?.awayTeamBadgeUrl
            ))
        }
        // Added above everything when either rank is valid. It receives both ranks, one of which
        // may be null.
        if (userRank?.valid == true || predictorRank?.valid == true) {
            items.add(0, LeaderboardsComment(userRank, predictorRank))
        }
        return items
    }

    /**
     * Returns the index, in the given list, of the first Comment whose id equals
     * selectedCommentId. It returns null when the list is unset or nothing matches.
     */
    fun selectedCommentPosition(comments: LiveData<List<Any>>): Int? {
        val items = comments.value ?: return null
        val found = items.firstOrNull { it is Comment && it.id == selectedCommentId } ?: return null
        return comments.value?.indexOf(found)
    }

    /**
     * Same search as selectedCommentPosition, but for ManOfTheMatch items and ManOfTheMatchId.
     */
    fun manOfTheMatchPosition(comments: LiveData<List<Any>>): Int? {
        val items = comments.value ?: return null
        val found = items.firstOrNull { it is ManOfTheMatch && it.id == ManOfTheMatchId } ?: return null
        return comments.value?.indexOf(found)
    }

    /**
     * Fetches the lineup, resolves it to a formation with FormationLoader and posts it to
     * formations. Failures are only logged, so formations gets no value on error. The apiVariant
     * parameter hides the field of the same name.
     */
    fun loadFormation(matchId: Long, userId: String?, apiVariant: String) {
        val repository = starting11Repository
        val loader = FormationLoader(repository, apiVariant)
        val disposable = repository.api.getLineup(matchId, userId)
                .flatMap { loader(it) }
                .doOnSuccess { formation: Starting11Formation -> formations.postValue(formation) }
                .subscribeBy(onError = { error ->
                    logger().error.log("Error while loading formation: ${error.message}", error)
                })
        // Registered under a fixed key, so every formation load uses the same disposable name.
        addDisposable("get_s11_uid", disposable)
    }

    /**
     * Fetches the lineup, reduces it to a score with LineupScoreMapper, and posts both the raw
     * score and a spannable built with the lineup type's description string. Errors are only
     * logged.
     */
    fun loadLineupScore(matchId: Long, userId: String?, type: Starting11LineupType) {
        val repository = starting11Repository
        val disposable = repository.api.getLineup(matchId, userId)
                .map { LineupScoreMapper(it) }
                .doOnSuccess { score: Int ->
                    matchScore.postValue(score)
                    // The spannable uses type.descriptionId and R.color.text_01, unlike
                    // matchScoreText, which uses the feed string and the leaderboards colour.
                    matchScoreSpannable.postValue(ps_2.l(context, score, type.descriptionId, R.color.text_01))
                }
                .subscribeBy(onError = { error ->
                    logger().error.log("Error while loading lineup score: ${error.message}", error)
                })
        addDisposable("get_s11_match_score", disposable)
    }

    /**
     * Does nothing for a null comment. On success it applies the returned like data, then reads
     * liked and likes and posts the opposite state. A missing value counts as false or 0, and the
     * count never drops below 0. For example, liked=true with 5 likes becomes false with 4, and
     * liked=false with 0 likes becomes true with 1.
     */
    fun toggleLike(comment: Comment?) {
        if (comment != null) {
            addDisposable("like#${comment.id}",
                    likesRepository.toggleLike(comment.id, "comments").subscribeBy(
                            onError = { error ->
                                logger().error.log("Error while toggle like comment: ${error.message}", error)
                            },
                            onSuccess = { likeData ->
                                comment.setLikeData(likeData)
                                logger().info.log("Successfully liked comment")
                                val liked = comment.liked.value ?: false
                                val likes = comment.likes.value ?: 0L
                                comment.liked.postValue(!liked)
                                comment.likes.postValue(if (liked) max(0L, likes - 1L) else likes + 1L)
                            }
                    ))
        }
    }

    /**
     * The poll must already be in the polls list. Otherwise indexOf returns -1 and the assignment
     * throws. Posting the new list makes CombinedFeed rebuild the feed. Nothing happens while
     * polls has no value.
     */
    fun onPollShared(poll: Poll) {
        val polls = this.polls
        val value = polls.value
        if (value != null) {
            val list = value.toMutableList()
            poll.setShared()
            list[list.indexOf(poll)] = poll
            polls.postValue(list)
        }
    }

    /**
     * Emits the starting eleven's completed flag, or null when there is no starting eleven yet.
     */
    fun openStarting11() {
        openStarting11Event.value = startingEleven.value?.completed
    }

    /**
     * Observes on the main thread, so setLikeData runs there. A failure is only logged at debug
     * level and leaves the comment's like data unchanged.
     */
    fun loadLikeState(comment: Comment) {
        addDisposable("likeState${comment.id}",
                likesRepository.likeState(comment.id, "comments")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeBy(
                                onError = { error -> logger().debug.log("onError like status $error") },
                                onSuccess = { likeData -> comment.setLikeData(likeData) }
                        ))
    }

    // The members the match screen (MatchFragment) and its handlers read; several are other names of
    // the members above.

    val tabSelection: MutableLiveData<MatchTab2> get() = selectedTab
    val tabs: MutableLiveData<List<MatchTab2>> get() = enabledTabs
    val tabsLiveData: MutableLiveData<List<MatchTab2>> get() = enabledTabs
    val predictionRank: MutableLiveData<ScorePredictorUserRank> get() = scorePredictorUserRank
    /**
     * Delegates to ManOfTheMatchId, so both names read and write one value.
     */
    var selectedManOfTheMatchId: Long? by this::ManOfTheMatchId

    /** A newly selected match: it becomes the current match (matchSubject). */
    val matchRequests = RelayLiveData<Match> { matchSubject.onNext(it) }
    /**
     * Read-only view of currentMatch.
     */
    val matchSummary: LiveData<Match> get() = currentMatch

    /** The screen's state as the match's handlers set it ([loadingState]). */
    val refreshSubject: RelayLiveData<ContentState> get() = loadingState
    /**
     * These relays and plain LiveData fields hold no logic here; their values come entirely from
     * whoever sets them.
     */
    val loadingSubject = RelayLiveData<Boolean>()
    val sendingSubject = RelayLiveData<Boolean>()
    val loginPrompt = MutableLiveData<Boolean?>()
    val errorRelay = MutableLiveData<Throwable?>()
    val commentPostRelay = MutableLiveData<Comment?>()
    val userComments = MutableLiveData<List<Comment>>()
    val commentSentEvent = SingleLiveEvent<Any>()
    val commentsUpdate = MutableLiveData<List<Any?>>()
    val hasPendingLike = MutableLiveData<Boolean>()
    val quizQuestions = MutableLiveData<List<Any?>>()
    val tournamentShowS11 = MutableLiveData<Boolean>()
    val isUserSubscribed = MutableLiveData<Boolean>()
    val primaryAd = MutableLiveData<AdModel.AdLoadResult>()
    val secondaryAd = MutableLiveData<AdModel.AdLoadResult>()
    val starting11: MutableLiveData<Starting11> get() = startingEleven
    val isStarting11Loading = MutableLiveData<Boolean>()
    val swapTeams = MutableLiveData<Boolean?>()
    /** The status of the match the tabs and the events page are for: the match's [matchStatus]. */
    val matchStatusSelection: MutableLiveData<MatchStatus?> get() = matchStatus

    // The names the match tabs (app.items) and the lineup screens give members above.
    @JvmField val match: LiveData<Match> = currentMatch
    val matchWebUrl: LiveData<String> get() = webUrl
    @Suppress("UNCHECKED_CAST")
    val otherComments: MediatorLiveData<List<Any>> get() = supporterComments as MediatorLiveData<List<Any>>
    val otherCommentItems: LiveData<List<Any>> get() = supporterComments
    val formationRelay: SingleLiveEvent<Starting11Formation> get() = formations
    val scoreSpannableRelay: LiveData<Spannable> get() = matchScoreSpannable

    // The states the match screen (MatchFragment) observes.
    val ads = MutableLiveData<List<AdBanner>>()
    val quizVisible = MutableLiveData<Quiz>()
    val quizRelay: SingleLiveEvent<Quiz> get() = quizEvent
    val showLineupTooltip = MutableLiveData<Boolean>()
    val showSelectFormationTooltip = MutableLiveData<Boolean>()
    val matchStatus = MutableLiveData<MatchStatus?>()
    /**
     * Source of both refreshSubject and contentState.
     */
    val loadingState = RelayLiveData<ContentState>()

    // The names the match screen's binding (MatchFragmentBindingImpl) reads.
    /** The screen's state; a match's tabs in (MatchSelectedHandler clears the error) show the content. */
    val contentState: LiveData<ContentState> = MediatorLiveData<ContentState>().apply {
        // Every ContentState pushed to loadingState is forwarded unchanged.
        addSource(loadingState) { value = it }
        // Only a null error resets the state to EmptyState; a non-null error leaves the current
        // state as it is.
        addSource(errorRelay) { if (it == null) value = EmptyState }
    }
    val items: LiveData<List<Any>> get() = matchEventItems
    /**
     * A getter, so it can name isGone, which is declared further down, without hitting an
     * uninitialised field.
     */
    val hideCommentInput: LiveData<Boolean> get() = isGone
    val fancyAd: LiveData<AdModel.AdLoadResult> get() = primaryAd
    /** The secondary frame stays hidden unless the flavor switches on its secondary item. */
    val hideSecondaryFrame = MutableLiveData(!JuarezFlavor.features.secondaryItemEnabled)
    val isSending: LiveData<Boolean> get() = sendingSubject
    /**
     * Backing value for hideCommentInput.
     */
    val isGone = MutableLiveData<Boolean>()
    val user: LiveData<User?> get() = CurrentUser.user
    /**
     * Not linked to CurrentUser; it changes only when set directly.
     */
    val flag = MutableLiveData<User?>()
    val notificationsEnabled: LiveData<Boolean> get() = notificationSubscribed
    /** The club page's items ([clubItems]). */
    val clubComments: LiveData<List<Any>> get() = clubItems
    /** The club page's score predictor card was tapped. */
    val scorePredictorClick = SingleLiveEvent<Any?>()
    /** The fan's starting eleven state, as the club page's rank card shows it. */
    val lineupState: MediatorLiveData<Starting11CommentState> get() = commentState
    /** The club page's items: its list is shown once they have arrived. */
    val matchScoreSignal: LiveData<List<Any>> get() = clubItems
    /** A change of the listed items that the club page's list shows again. */
    val uiEvent: SingleLiveEvent<List<*>> get() = listUpdatedEvent

    /** The fan's lineup card was tapped: the starting eleven opens. */
    fun updateLineupComplete() = openStarting11()
    /** The stats service's client for the match, once the service is set up. */
    val statsClient = MutableLiveData<app.stats.StatsSource>()
    /** The match's team statistics as the stats page fetches them. */
    val matchStatistics: MutableLiveData<TeamStatistics> get() = teamStatistics
    /** The match card's event types (MatchCardEventsHandler). */
    val matchCardEvents = MutableLiveData<List<app.feed.MatchCardEventType>>()
    /** The lineups of the match as the stats service delivers them; the screen keeps each in [lineupData]. */
    val observableLineup: io.reactivex.rxjava3.subjects.BehaviorSubject<MatchLineupData> =
        io.reactivex.rxjava3.subjects.BehaviorSubject.create()
    /** False closes the screen's open bottom sheet. */
    val bottomSheet = MutableLiveData<Boolean>()
    /** A promotion banner that the screen shows in its secondary banner slot. */
    val promo = MutableLiveData<AdBanner?>()
    /** The stats service's state for the match: the service's match id, its status and its client. */
    val forzaSdkState = MutableLiveData<Triple<Long, Any?, sdk.ForzaSdk?>>()

    // What the events page's preview (MatchPreviewBinding) reads.
    /** The home team's list of the preview (its rows are result lines). */
    @JvmField val primaryItems = MutableLiveData<List<String>>()
    /** The away team's list of the preview. */
    @JvmField val secondaryItems = MutableLiveData<List<String>>()
    /** The stats feed's preview of the match. */
    @JvmField val stats = MutableLiveData<MatchStats>()
    /** The events the page's section list shows ([matchEvents], as the gamecast load fills them). */
    @JvmField val sectionItems: MutableLiveData<List<MatchEventItem>> = matchEvents
    /** The match's kick-off time in the device's time format; null before the kick-off is known. */
    @JvmField val kickOffTime: MutableLiveData<String> = MediatorLiveData<String>().apply {
        // Formats the kick-off with the device's time format from the application context, and
        // sets null when the match has no kick-off time.
        addSource(currentMatch) { match ->
            value = match?.kickoffAt?.let { android.text.format.DateFormat.getTimeFormat(getApplication()).format(it) }
        }
    }
    /** The match's kick-off date in the device's date format; null before the kick-off is known. */
    @JvmField val kickOffDate: MutableLiveData<String> = MediatorLiveData<String>().apply {
        // Same as kickOffTime, but with the device's date format.
        addSource(currentMatch) { match ->
            value = match?.kickoffAt?.let { android.text.format.DateFormat.getDateFormat(getApplication()).format(it) }
        }
    }

    /** The match as the stats service gives it (loadMatchData), with its date, time and each side's goals as the page shows them. */
    val ld = MutableLiveData<app.stats.StatsMatch>()
    /**
     * These four fields are only written from outside; nothing in this class derives them from ld.
     */
    val matchDateString = MutableLiveData<String>()
    val matchTimeString = MutableLiveData<String>()
    val homeGoals = MutableLiveData<Int?>()
    val awayGoals = MutableLiveData<Int?>()

    /** The shown match's id; -1 before a match is set. */
    fun matchId(): Long = matchSubject.value?.id ?: -1L

    /**
     * Alias of toggleLike.
     */
    fun observeLike(comment: Comment?) = toggleLike(comment)

    fun markPollShared(poll: Poll) = onPollShared(poll)

    fun indexOfFirstComment(comments: LiveData<List<Any>>): Int? = selectedCommentPosition(comments)

    /**
     * Calls the same lookup as indexOfFirstComment, so both always give the same position.
     */
    fun indexOfFallbackItem(comments: LiveData<List<Any>>): Int? = selectedCommentPosition(comments)

    fun indexOfManOfTheMatch(comments: LiveData<List<Any>>): Int? = manOfTheMatchPosition(comments)

    /**
     * Alias of loadLineupScore with the same arguments.
     */
    fun loadMatchScore(matchId: Long, userId: String?, type: Starting11LineupType) = loadLineupScore(matchId, userId, type)

    /**
     * A mediator over the nine feed sources. Every change rebuilds the full list with buildFeed,
     * passing the new value and taking the rest from the view model. postValue hands only the last
     * value to observers, so several posts before the main thread runs reach them as one update.
     */
    class CombinedFeed(viewModel: MatchCommentsViewModel) : MediatorLiveData<List<Any>>() {
        init {
            addSource(viewModel.comments) { postValue(viewModel.buildFeed(comments = it)) }
            addSource(viewModel.polls) { postValue(viewModel.buildFeed(polls = it)) }
            addSource(viewModel.questions) { postValue(viewModel.buildFeed(questions = it)) }
            addSource(viewModel.startingEleven) { postValue(viewModel.buildFeed(starting11 = it)) }
            // The rank LiveData is cast here the same way buildFeed casts its default.
            addSource(viewModel.lineupUserRank) { postValue(viewModel.buildFeed(userRank = it as Starting11UserRank?)) }
            addSource(viewModel.showStarting11Rank) { postValue(viewModel.buildFeed(showRank = it)) }
            addSource(viewModel.commentState) { postValue(viewModel.buildFeed(commentState = it)) }
            addSource(viewModel.scorePrediction) { postValue(viewModel.buildFeed(prediction = it)) }
            addSource(viewModel.scorePredictorUserRank) { postValue(viewModel.buildFeed(predictorRank = it)) }
        }
    }

    /**
     * Tabs carry optional metadata. WEB_VIEW, ODDS and LINEUPS have no deep link id, EVENTS,
     * STATISTICS and LINEUPS have no title, and ODDS has no icon.
     */
    enum class MatchTab2(
            val deepLinkId: String? = null,
            val title: Int? = null,
            val icon: Int? = null,
            val analyticsViewEvent: AnalyticsViewEvent? = null
    ) {
        CLUB_COMMENTS("CLUB", R.string.match_club_tab, R.drawable.team_tab_feed_icon, AnalyticsViewEvent.ClubComments),
        WEB_VIEW(title = R.string.match_match_centre_tab, icon = R.drawable.team_tab_webview_icon),
        SUPPORTER_COMMENTS("USER", R.string.match_fans_tab, R.drawable.team_tab_comments_icon, AnalyticsViewEvent.SupporterComments),
        ODDS(title = R.string.match_odds_tab),
        EVENTS("EVENTS", icon = R.drawable.team_tab_events_icon, analyticsViewEvent = AnalyticsViewEvent.Events),
        STATISTICS("STATS", icon = R.drawable.team_tab_stats_icon, analyticsViewEvent = AnalyticsViewEvent.Statistics),
        LINEUPS(icon = R.drawable.team_tab_lineups_icon, analyticsViewEvent = AnalyticsViewEvent.Lineups);

        /**
         * Builds the tab's badge state with a null first value. A tab without a title gets an
         * empty name, and a tab without an icon gets a null drawable.
         */
        fun toMatchTab(context: Context): BindingAdapters.BadgeState<Any?> {
            val name = title?.let { context.getString(it) } ?: ""
            val drawable = icon?.let { AppCompatResources.getDrawable(context, it) }
            return BindingAdapters.BadgeState(null, name, drawable)
        }
    }
}
