// Shortened names of Jackson's databind (com.fasterxml.jackson.databind): ObjectMapper with readTree, and ObjectNode.
package fa

import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode

/** ObjectNode. */
typealias j_2 = ObjectNode

/** ObjectMapper. */
class p_2 : ObjectMapper() {
    /** readTree */
    fun i(content: String): JsonNode = readTree(content)
}
