package e50

/** A screen whose premium content can be bought or unlocked from a button on it. */
interface PremiumContentListener {
    fun onPremiumContentClick()
}
