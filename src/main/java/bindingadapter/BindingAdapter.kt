package bindingadapter

/** The list adapter and its builder ([app.binding.BindingAdapter]) under the names this package's callers use. */
typealias BindingAdapter = app.binding.BindingAdapter

typealias BindingAdapterBuilder = app.binding.BindingAdapterBuilder
