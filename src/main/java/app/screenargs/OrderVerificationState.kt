package app.screenargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The mail verification screen's arguments: [forOrder] when the user has to verify the address to
 * place an order (the screen then says so).
 */
data class OrderVerificationState(@JvmField val forOrder: Boolean = false) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putBoolean("forOrder", forOrder) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderVerificationState {
            bundle.classLoader = OrderVerificationState::class.java.classLoader
            return OrderVerificationState(bundle.getBoolean("forOrder", false))
        }
    }
}
