// Stand-in for the Firebase App Check token lookup (not rebuilt here): the token the production session header carries; it answers an empty token.
package app.callables

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class IndexedSupplier(private val index: Int) : SingleOnSubscribe<String> {
    override fun subscribe(emitter: SingleEmitter<String>) {
        emitter.onSuccess("")
    }
}
