package app.config

import android.widget.ImageView

/** How a leaderboard row scales its state icons (LeaderboardsSettings.scaleType). */
enum class CommentItemScaleType(val imageScaleType: ImageView.ScaleType) {
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
}
