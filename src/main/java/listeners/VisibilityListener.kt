package listeners

/** Told when the keyboard opens or closes ([visibility.VisibilityListener]), under the name this package's callers use. */
typealias VisibilityListener = visibility.VisibilityListener
