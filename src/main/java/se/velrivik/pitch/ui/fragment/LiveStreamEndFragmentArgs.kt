package se.velrivik.pitch.ui.fragment

/** The stream-ended screen's arguments ([app.ui.handlers.LiveStreamEndFragmentArgs]), under the name the story screen gives them. */
typealias LiveStreamEndFragmentArgs = app.ui.handlers.LiveStreamEndFragmentArgs
