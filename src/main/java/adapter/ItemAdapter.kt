package adapter

/** A list's row binding (layout, variables, click listeners), which a bound list builds its adapter from. */
typealias ItemAdapter = app.binding.ItemBindingCallbacks
