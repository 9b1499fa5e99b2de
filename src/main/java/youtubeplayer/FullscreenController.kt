package youtubeplayer

/** The YouTube player view's full screen, as its listener's callbacks name it. */
class FullscreenController

/** Leaves the full screen (the player view hands it to onEnterFullscreen). */
typealias ExitCallback = () -> Unit
