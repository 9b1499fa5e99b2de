package se.velrivik.pitch.utils

import se.velrivik.pitch.model.CurrentUser

/** Whether the signed-in user is a club supporter (a gold member). */
fun isSupporter(): Boolean = CurrentUser.getCurrentUser()?.isGoldMember == true

/** The logger of this object's class, under the name the socket handlers call it by. */
fun Any.getTag(): Logging = getClassTag()
