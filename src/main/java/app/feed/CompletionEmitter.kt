package app.feed

class CompletionEmitter(
    private val emitter: bw.p_2<*>,
) : c30.i_2 {
    /**
     * The event is ignored; it only signals completion.
     */
    override fun a(event: c30.g_2) = emitter.a()
}
