package se.velrivik.pitch.ui.fragment.profile

import app.places.ProfileViewModel

/** The profile's view model, as the profile's handlers name it. */
val ProfileFragment.profileViewModel: ProfileViewModel get() = viewModel
