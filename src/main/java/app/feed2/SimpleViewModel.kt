/*
 * Adds nothing to BaseViewModel; it only passes the application to it.
 */
package app.feed2

import android.app.Application
import se.velrivik.pitch.utils.BaseViewModel

class SimpleViewModel(app: Application) : BaseViewModel(app)
