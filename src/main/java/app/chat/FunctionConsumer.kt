/*
 * Result consumer that forwards each accepted result, null included, to handler and ignores
 * whatever handler returns.
 */
package app.chat

import functions.ResultConsumer

class FunctionConsumer(val kind: Int, val handler: (Any?) -> Any?) : ResultConsumer<Any?> {

  override fun accept(result: Any?) {
    handler(result)
  }
}
