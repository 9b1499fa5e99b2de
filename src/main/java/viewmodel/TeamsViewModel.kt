package viewmodel

import se.velrivik.pitch.ui.fragment.team.TeamsFragment

/** The teams screen's model ([app.feed2.AdsViewModel]) as its state's readers see it. */
interface TeamsViewModel {
    /** What the teams screen shows: the chosen sport's page. */
    interface TeamsUiState {
        val sport: TeamsFragment.PagerAdapter.Sport
    }
}
