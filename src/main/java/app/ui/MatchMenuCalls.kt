package app.ui

/** The option sheet's row binding, which the match screen holds in a lazy property ([value] is the built binding). */
internal val app.binding.ItemBinding<*>.value: app.binding.ItemBinding<*> get() = this
