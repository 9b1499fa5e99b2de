package listener

/** Told which item of a list was tapped ([callbacks.OnItemClickListener]), under the name this package's callers use. */
typealias ItemClickListener = callbacks.OnItemClickListener
