package se.velrivik.pitch.utils

import android.content.Context

/** The device's details, from the application context. */
class DeviceInfo(context: Context)
