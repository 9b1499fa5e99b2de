package dialog

/** The options sheet of the video screens, [x50.VideoOptionsDialog], under the name these callers import. */
typealias VideoOptionsDialog = x50.VideoOptionsDialog
