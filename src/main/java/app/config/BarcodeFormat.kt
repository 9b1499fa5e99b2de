/*
 * Lists the two barcode formats the configuration can name.
 */
package app.config

enum class BarcodeFormat {
    CODE_128,
    PDF_417
}
