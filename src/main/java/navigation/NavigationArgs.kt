package navigation

import androidx.navigation.NavArgs

/**
 * The arguments a destination reads from its bundle; each implementation builds itself with a
 * fromBundle in its companion.
 */
interface NavigationArgs : NavArgs
