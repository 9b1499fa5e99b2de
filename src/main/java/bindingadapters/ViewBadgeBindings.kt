package bindingadapters

/** The count and inset binding adapters ([app.adapters.ViewBadgeBindings]) under the name this package's bindings use. */
typealias ViewBadgeBindings = app.adapters.ViewBadgeBindings
