package se.velrivik.pitch.ui.fragment

/** The host of the story collection screens ([app.ui.handlers.StoriesPagerHost]), under the name the collection screen gives it. */
typealias StoriesParent = app.ui.handlers.StoriesPagerHost
