package se.velrivik.pitch.ui.fragment

import app.di.appGraph
import app.di.screenGraph
import app.feed.AdBannerRepository
import app.feed.MatchDataRepository
import app.feed2.FeedLikes
import app.feed2.FeedViewModel2
import app.feed2.MuteRequests
import app.feed2.SessionViewModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import se.velrivik.pitch.model.entities.FilterTag
import se.velrivik.pitch.model.entities.response.DynamicTag
import se.velrivik.pitch.model.entities.response.Type

// The members of the feed's view models that the feed screen and its handlers read.

/** The feed's view model, as the feed's click handlers name it. */
internal val FeedFragment.viewModel: FeedViewModel2 get() = feedViewModel

/** The gender filter of the feed (the filter tag the feed's type is tagged with). */
val FeedViewModel2.genderTagSubject: BehaviorSubject<FilterTag> get() = filterTagSubject

/** Taps on the dynamic tag chips select the tag the feed follows. */
val FeedViewModel2.dynamicTagClicks: BehaviorSubject<DynamicTag> get() = dynamicTagSubject

/** Taps on the type chips select the type the feed follows. */
val FeedViewModel2.typeClicks: BehaviorSubject<Type> get() = typeSubject

/** The user's notification mute on the backend. */
val FeedViewModel2.notificationRepository: MuteRequests get() = MuteRequests(appGraph().createApiClient())

/** The club's banners. */
val FeedViewModel2.adBannerRepository: AdBannerRepository get() = AdBannerRepository(appGraph().createApiClient())

/** The likes of the feed's entries. */
val FeedViewModel2.feedRepository: FeedLikes get() = FeedLikes(screenGraph().contentRepository().likeRepository)

/** The likes of the feed's entries, as the like action asks for them. */
fun FeedViewModel2.feedRepository(): FeedLikes = feedRepository

/** The user's tickets (the match data repository loads their pages). */
val SessionViewModel.ticketsRepository: MatchDataRepository get() = screenGraph().matchDataRepository()

/** One page of the user's tickets. */
fun MatchDataRepository.getTickets(page: Int, pageSize: Int) = loadMatchRange(page, pageSize)
