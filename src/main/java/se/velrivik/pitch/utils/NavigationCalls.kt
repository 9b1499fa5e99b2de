package se.velrivik.pitch.utils

import androidx.annotation.IdRes
import androidx.navigation.NavController

/** Navigates [navController] by the action or to the destination [resId] (see NavController.navigate). */
fun navigate(navController: NavController, @IdRes resId: Int) {
    navController.navigate(resId)
}
