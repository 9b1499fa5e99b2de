package app.ui.handlers

/** The match screen's pages (MatchPagesObserver) under the observer name the screen gives them. */
typealias TabsObserver = MatchPagesObserver
