package se.velrivik.pitch.utils

import java.util.concurrent.locks.ReentrantLock

/**
 * Single shared instances, so every user locks on the same objects.
 */
object LockHolder {

    val primaryLock = ReentrantLock()
    val secondaryLock = ReentrantLock()
}

/** The lock the session's tokens are written under; the token refresh takes the same one. */
val sessionLock: java.util.concurrent.locks.ReentrantLock get() = LockHolder.primaryLock
