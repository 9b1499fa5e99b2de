package encoding

/** Base64 text of bytes, on one line (the web shop's signed referrer). */
object Base64Encoder {
    @JvmStatic
    fun encode(bytes: ByteArray): String = java.util.Base64.getEncoder().encodeToString(bytes)
}
