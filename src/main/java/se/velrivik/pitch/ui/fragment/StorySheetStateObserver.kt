package se.velrivik.pitch.ui.fragment

/** The story sheet's state observer ([PlayerStateHandler]), under the name the story screen gives it. */
internal typealias StorySheetStateObserver = PlayerStateHandler
