package bindings

/** The list adapter and its builder ([app.binding.BindingAdapter]) under the names this package's callers use. */
typealias BindingAdapter = app.binding.BindingAdapter

typealias BindingAdapterBuilder = app.binding.BindingAdapterBuilder

/** The list adapter ([app.binding.BindingAdapter]) as the country picker types it. */
typealias ProfileState = app.binding.BindingAdapter
