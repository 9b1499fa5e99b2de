package se.velrivik.pitch.utils

import android.app.Application

/**
 * Base of the view models that announce their creation: a subclass calls [onCreated] first in its
 * init, before its own fields are built.
 */
open class BaseAppViewModel(app: Application) : BaseViewModel(app) {

    /** Notes in the log that this view model has been created. */
    fun onCreated() {
        logger().silentLogger.log("${javaClass.simpleName} created")
    }
}
