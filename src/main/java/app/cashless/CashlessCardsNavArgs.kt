package app.cashless

import android.os.Bundle
import androidx.navigation.NavArgs

/** The arguments of the cashless cards screen, which takes none. */
class CashlessCardsNavArgs : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashlessCardsNavArgs = CashlessCardsNavArgs()
    }
}
