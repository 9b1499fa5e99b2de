/*
 * Creates a new TickingListLiveData for each list, all of them sharing one delay provider and one
 * finish callback.
 */
package se.velrivik.pitch.utils

class TickingListFactory(
    private val delayProvider: (() -> Long),
    private val onFinished: (() -> Unit)
) : ((List<Any>) -> TickingListLiveData) {
    override fun invoke(list: List<Any>): TickingListLiveData = TickingListLiveData(list, delayProvider, onFinished)

}
