/*
 * Turns a price string into display text. The euro variant maps "12.50" to "€ 12,50" and null to
 * "€ 0".
 */
package app.config

interface PriceFormatter {

    fun format(price: String?) : String

    object EuroPriceFormatter : PriceFormatter{
        override fun format(price: String?): String {
            return price?.let { "€ ${it.replace('.', ',')}" } ?: "€ 0"
        }
    }
}
