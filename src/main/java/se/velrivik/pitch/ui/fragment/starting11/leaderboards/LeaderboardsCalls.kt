package se.velrivik.pitch.ui.fragment.starting11.leaderboards

import app.leaderboards.LeaderboardsRepository
import app.starting11.LeaderboardsViewModel
import app.starting11.predictionsRepository
import app.starting11.starting11Repository

// The leaderboards' repositories as the season screen's tab listener asks for them.

fun LeaderboardsViewModel.starting11Repository(): LeaderboardsRepository = starting11Repository

fun LeaderboardsViewModel.scorePredictorRepository(): LeaderboardsRepository = predictionsRepository
