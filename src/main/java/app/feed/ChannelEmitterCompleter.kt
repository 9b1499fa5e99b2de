package app.feed

class ChannelEmitterCompleter(private val emitter: bw.p_2<*>) : c30.i_2 {
    override fun a(result: c30.g_2) {
        // The result is ignored; every reply triggers the same emitter call.
        emitter.a()
    }
}
