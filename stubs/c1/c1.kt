// Shortened names: j0_2 is androidx.navigation's NavHostFragment companion (findNavController as j0_2.j); r_2 the one-shot VibrationEffect.
package c1

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment's companion. */
object j0_2 {
    /** findNavController */
    @JvmStatic fun j(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** The like button's click vibration before API 29: a 32 ms one-shot VibrationEffect. */
object r_2 {
    @JvmStatic
    @androidx.annotation.RequiresApi(26)
    fun b(): android.os.VibrationEffect = android.os.VibrationEffect.createOneShot(32, android.os.VibrationEffect.DEFAULT_AMPLITUDE)
}
