/*
 * Runnable that, when run, scrolls the owner's recycler view vertically by dy pixels and not at
 * all horizontally.
 */
package app.chat

class ScrollRunnable(
  val owner: BaseChatFragment<*>, val dy: Int
) : Runnable {

  override fun run() {
    owner.recyclerView.scrollBy(0, dy)
  }
}
