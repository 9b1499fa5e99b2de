// Joins the shortened RecyclerView member that files of se.velrivik.pitch.ui.fragment.onboarding.v2 call to RecyclerView's own member.
package se.velrivik.pitch.ui.fragment.onboarding.v2

import androidx.recyclerview.widget.RecyclerView

/** RecyclerView.removeOnScrollListener. */
fun RecyclerView.b0(listener: RecyclerView.OnScrollListener) = removeOnScrollListener(listener)
