package components

/** The list adapter and its builder ([app.binding.BindingAdapter]) under the names this package's callers use. */
typealias ComponentAdapter = app.binding.BindingAdapter

typealias ComponentAdapterBuilder = app.binding.BindingAdapterBuilder
