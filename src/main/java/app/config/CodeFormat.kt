package app.config

/** How the club's vouchers show their code: as text or as a QR code. */
enum class CodeFormat {
    ALPHANUMERIC,
    QR_CODE
}
