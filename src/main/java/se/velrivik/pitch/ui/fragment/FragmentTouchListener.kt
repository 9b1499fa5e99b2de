package se.velrivik.pitch.ui.fragment

/** The story screen's touch listener ([app.ui.handlers.TouchListener]; kind 0 hands touches to the screen), under the name the story screen gives it. */
typealias FragmentTouchListener = app.ui.handlers.TouchListener
