// emitters: RxJava 2's Completable.create emitter (completable.CompletableCreate.Emitter), under the name the billing callbacks give it.
package emitters

object CreateOperator {
    /** completable.CompletableCreate.Emitter: a CompletableEmitter whose complete is onComplete. */
    typealias Emitter = completable.CompletableCreate.Emitter
}
