package se.velrivik.pitch.utils

import android.os.Bundle

/** Builds a nav host's NavArgsFragment.Args, as the main activity names it. */
object NavHostSetup {
    @Suppress("FunctionName")
    fun Args(graphId: Int, containerId: Int, startDestination: Int?, startDestinationArguments: Bundle?) =
        NavArgsFragment.Args(graphId, containerId, startDestination, startDestinationArguments)
}
