package app.profile.actions

import app.places.ProfileViewModel

/** The profile's view model, as the profile's actions call it. */
operator fun ProfileViewModel.invoke(): ProfileViewModel = this
