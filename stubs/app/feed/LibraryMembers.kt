// Shortened members of Jackson's JsonNode that app.feed calls, handing on to the library's own members.
package app.feed

import com.fasterxml.jackson.databind.JsonNode

/** asLong */
fun JsonNode.i(): Long = asLong()
