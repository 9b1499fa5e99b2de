package screens

/** The screens the analytics report as viewed, [views.ScreenView], under the name these callers import. */
typealias Screen = views.ScreenView
