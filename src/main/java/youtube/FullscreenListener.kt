package youtube

/** The YouTube player view's full-screen listener (served), under the name these callers import. */
typealias FullscreenListener = com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.FullscreenListener
