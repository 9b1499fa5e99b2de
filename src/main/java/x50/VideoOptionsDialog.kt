package x50

import android.app.Activity
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The options sheet that a video details screen opens over its player. The screen keeps it,
 * dismisses it with its view, and gives its window the activity's screen security.
 */
class VideoOptionsDialog(activity: Activity, val playerView: PlayerView) : BottomSheetDialog(activity)
