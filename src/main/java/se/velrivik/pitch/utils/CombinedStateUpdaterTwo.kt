/*
 * Same shape as CombinedStateUpdater: any call, whatever its argument, recombines the five sources
 * into the target through combineFiveSources.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.feed2.CommentStateCombiner
import app.model.ItemModel

class CombinedStateUpdaterTwo(
    private val target: MediatorLiveData<Any?>,
    private val combiner: CommentStateCombiner,
    private val source1: MutableLiveData<Any?>,
    private val source2: MutableLiveData<Any?>,
    private val source3: ItemModel,
    private val source4: MediatorLiveData<Any?>,
    private val source5: SingleLiveData
) : Function1<Any?, Unit> {

    override operator fun invoke(dummy: Any?) {
        // Passes target and combiner first, then the sources in the order 1 to 5, so this order
        // must match combineFiveSources's parameters.
        combineFiveSources(
                target,
                combiner,
                source1,
                source2,
                source3,
                source4,
                source5
        )
    }

}
