package se.velrivik.pitch.utils

import java.util.concurrent.locks.ReentrantLock

/** The session's token lock ([sessionLock]) under the name the onboarding chat's token step gives it. */
object TokenLocks {

    val lock: ReentrantLock get() = LockHolder.primaryLock
}
