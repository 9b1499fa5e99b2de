/*
 * Callback that casts an untyped result to a nullable product history list and posts it to the
 * view model's historyList.
 */
package app.collectid

import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistory

class ProductHistoryUpdater(val viewModel: CollectIdHistoryViewModel): (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<CollectIdProductHistory>?
        viewModel.historyList.postValue(list)
    }
}
