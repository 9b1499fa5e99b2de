package app.feed2

/** The player picker's view model under the name its load handlers give it. */
typealias PlayerSelectorViewModel<T> = PlayerSearchViewModel<T>
