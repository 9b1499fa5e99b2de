package views

/** How a screen lays itself out in the window: within the system bars, or under them (Fullscreen). */
enum class ScreenMode {
    Default,
    Fullscreen,
}
