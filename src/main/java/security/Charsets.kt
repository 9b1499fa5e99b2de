/*
 * Exposes the standard US-ASCII Charset as one shared value.
 */
package security

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

object Charsets {
    val ascii: Charset = StandardCharsets.US_ASCII
}
