package views

/** The screen a fragment reports as viewed, ScreenView, under the name the match screen gives it. */
typealias ScreenTracking = ScreenView
