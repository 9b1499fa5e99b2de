// Joins c70.TabItemBuilder2 and c70.MultiTypeAdapter: the project's list adapter builder and adapter (app.binding.BindingAdapterBuilder, BindingAdapter) under a shortened package name.
package c70

typealias TabItemBuilder2 = app.binding.BindingAdapterBuilder
typealias MultiTypeAdapter = app.binding.BindingAdapter
