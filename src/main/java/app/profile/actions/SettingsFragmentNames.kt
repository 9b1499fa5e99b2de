package app.profile.actions

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import app.di.appGraph
import app.feed2.AuthSettings
import app.feed2.MatchViewModel
import app.feed2.SignInSettings
import app.feed2.settings
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.repository.biometric.BiometricRepository
import app.places.ProfileViewModel
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

// The settings screen's view models under the names its handlers in this package read them by.

/** The settings' own view model (the sign-in settings, biometric login, the PIN). */
val SettingsFragment.viewModel: MatchViewModel get() = matchViewModel

fun SettingsFragment.viewModel(): MatchViewModel = matchViewModel

/** The profile's view model, shared with the activity, whose admin login the settings start. */
val SettingsFragment.adminViewModel: Lazy<ProfileViewModel> get() = activityViewModels<ProfileViewModel>()

// The settings' view model's sign-in parts, as the settings' handlers reach them.

fun MatchViewModel.preferences(): SignInSettings = settings

fun MatchViewModel.biometricRepository(): BiometricRepository = appGraph().biometricRepository()

fun MatchViewModel.authSettings(): AuthSettings = AuthSettings(isPinAvailable = CurrentUser.isConfirmed())

/** Whether biometric login is on, as the settings' switch shows it. */
val MatchViewModel.isLoggedIn: LiveData<Boolean> get() = isUserLoggedIn
