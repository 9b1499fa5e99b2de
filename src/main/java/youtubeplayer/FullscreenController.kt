package youtubeplayer

/** Leaves the YouTube player view's full screen (the player view hands it to onEnterFullscreen). */
typealias ExitCallback = () -> Unit
