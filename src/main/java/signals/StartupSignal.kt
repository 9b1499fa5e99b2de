package signals

/**
 * The signal that starts the splash screen's configuration load; INIT is the one start.
 */
enum class StartupSignal {
    INIT
}
