/*
 * Casts a Nullable's value to FeedItemViewModel.State?, so a null value yields null.
 */
package app.feed2

import se.velrivik.pitch.utils.Nullable

class ExtractResultMapper : (Nullable<*>) -> FeedItemViewModel.State? {

    override fun invoke(p1: Nullable<*>): FeedItemViewModel.State? = p1.value as FeedItemViewModel.State?
}
