package app.feed2

import se.velrivik.pitch.utils.BaseViewModel

/** The view model whose mute request failed, as SendMuteErrorHandler names it (the feed's view model). */
typealias NotificationSettingsViewModel = BaseViewModel
