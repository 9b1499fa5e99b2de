package app.starting11

import app.di.appGraph
import app.feed.AdBannerRepository
import app.leaderboards.LeaderboardsRepository
import io.reactivex.disposables.Disposable
import se.velrivik.pitch.utils.BaseViewModel

// The graph accessors that the view models of this package call (app.di.AppGraph).

val BaseViewModel.adsService: AdBannerRepository get() = AdBannerRepository(appGraph().createApiClient())

/** Keeps the subscription under [key] until the model ends (see BaseViewModel.addDisposable). */
fun BaseViewModel.persist(key: String, disposable: Disposable) = addDisposable(key, disposable)

/** The starting-eleven game's leaderboard. */
val BaseViewModel.starting11Repository: LeaderboardsRepository
    get() = LeaderboardsRepository(appGraph().createApiClient(), "starting11")

/** The score predictor's leaderboard. */
val BaseViewModel.predictionsRepository: LeaderboardsRepository
    get() = LeaderboardsRepository(appGraph().createApiClient(), "score_predictor")
