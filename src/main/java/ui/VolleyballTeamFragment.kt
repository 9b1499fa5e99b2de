package ui

import androidx.fragment.app.Fragment
import se.velrivik.pitch.juarez.R

/** The teams screen's volleyball page: the club has no volleyball team content, so the page is an empty container. */
class VolleyballTeamFragment : Fragment(R.layout.fragment_team_container)
