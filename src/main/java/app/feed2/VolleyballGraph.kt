package app.feed2

import app.feed.VolleyballRepository
import se.velrivik.pitch.utils.BaseViewModel

/** The club's volleyball squad ([VolleyballRepository]), on the team's api. */
val BaseViewModel.volleyApiService: VolleyballRepository
    get() = VolleyballRepository(teamsRepository().apiWithTeamSlug)
