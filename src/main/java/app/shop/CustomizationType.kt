/*
 * Names three kinds of customization as enum constants.
 */
package app.shop

enum class CustomizationType {
    INSCRIPTION,
    STICKER,
    SIZE_QUANTITY
}
