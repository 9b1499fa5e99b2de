package adapters

/** The single-series screen's video list adapter ([adapter.BindingAdapter]), under the name its binding uses. */
typealias SingleSeriesVideosAdapter = app.binding.BindingAdapter
