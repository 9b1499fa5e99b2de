/*
 * Data class carrying one ForzaException, with value equality from the data class.
 */
package se.velrivik.pitch.utils

import se.velrivik.pitch.model.ForzaException

data class OnShowForceUpdateDialog(val throwable: ForzaException)
