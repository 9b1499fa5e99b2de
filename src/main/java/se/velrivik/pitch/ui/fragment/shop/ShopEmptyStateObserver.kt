/*
 * Posts the fragment's bottom offset when the observed list has items and 0 when it is empty, so
 * an empty list always yields 0.
 */
package se.velrivik.pitch.ui.fragment.shop

import androidx.lifecycle.MutableLiveData

class ShopEmptyStateObserver(
    private val countLiveData: MutableLiveData<Int>,
    private val fragment: ShopFragment  //reference to shop fragment
) : (List<*>) -> Unit {
    override fun invoke(list: List<*>) {
        val offset = if (list.isNotEmpty()) fragment.bottomOffset else 0
        countLiveData.postValue(offset)
    }
}
