/*
 * Builds the list of video track infos for one track group and marks which formats fit a size
 * limit taken from the viewport. It is also a listener event that tells a SessionHolder the tracks
 * were updated. create first finds the smallest format that still roughly covers the fitted
 * viewport. It then makes one VideoTrackInfo per format in group order, flagging whether each is
 * within that pixel limit. The parameters and the per-group mixed support array are fixed at
 * construction, and groupIndex indexes that array.
 */
package app.player;

import android.graphics.Point;

import com.google.common.collect.q0_2;
import com.google.common.collect.r0_2;

import events.Listeners;
import numeric.IntOps;
import selection.VideoTrackSelector;
import source.FormatGroup;
import util.DeviceInfo;

public final class VideoTrackCombiner implements Listeners.Event, VideoTrackSelector.TrackInfo.Factory {
    public final Object parameters;
    public final Object mixedSupports;

    public VideoTrackCombiner(Object parameters, Object mixedSupports) {
        this.parameters = parameters;
        this.mixedSupports = mixedSupports;
    }

    @Override
    public final r0_2 create(int groupIndex, FormatGroup group, int[] formatSupports) {
        VideoTrackSelector.Parameters params = (VideoTrackSelector.Parameters) parameters;
        int[] supports = (int[]) mixedSupports;
        q0_2<Integer> ordering = VideoTrackSelector.INT_ORDERING;
        int mixedSupport = supports[groupIndex];
        int viewportWidth = params.viewportWidth;
        int maxPixels = Integer.MAX_VALUE;
        int viewportHeight;
        // The limit applies only when both viewport dimensions are set. If either is
        // Integer.MAX_VALUE, maxPixels stays at MAX_VALUE and every format counts as within size.
        if (viewportWidth != Integer.MAX_VALUE && (viewportHeight = params.viewportHeight) != Integer.MAX_VALUE) {
            for (int i3 = 0; i3 < group.length; i3++) {
                com.kaltura.android.exoplayer2.n_2 format = group.formats[i3];
                int width = format.r;
                // Formats whose width or height is zero, negative or unknown are skipped in this
                // scan and cannot set the limit.
                if (width > 0) {
                    int height = format.s;
                    if (height > 0) {
                        int targetHeight;
                        int targetWidth;
                        // Swap the viewport dimensions when the orientation may change and differs from the format's
                        if (params.viewportOrientationMayChange
                                && (width > height ? 1 : 0) != (viewportWidth > viewportHeight ? 1 : 0)) {
                            targetHeight = viewportWidth;
                            targetWidth = viewportHeight;
                        } else {
                            targetWidth = viewportWidth;
                            targetHeight = viewportHeight;
                        }
                        // Cross-multiplying compares aspect ratios without division. If
                        // width*targetHeight >= height*targetWidth, the format is at least as wide
                        // relative to the viewport, so it is fitted to the target width and its
                        // height is scaled.
                        int scaledByHeight = width * targetHeight;
                        int scaledByWidth = height * targetWidth;
                        Point point;
                        if (scaledByHeight >= scaledByWidth) {
                            int sdkInt = DeviceInfo.SDK_INT;
                            // Example: a 1920x1080 format with a 1280x720 viewport gives equal
                            // products of 1382400, so this branch runs, and 1382400 divided by
                            // 1920 yields the point (1280, 720).
                            int scaled = IntOps.sumThenDivide(scaledByWidth, width, -1, width);
                            point = new Point(targetWidth, scaled);
                        } else {
                            int sdkInt = DeviceInfo.SDK_INT;
                            int scaled = IntOps.sumThenDivide(scaledByHeight, height, -1, height);
                            point = new Point(scaled, targetHeight);
                        }
                        int formatWidth = format.r;
                        int pixelCount = formatWidth * height;
                        // A format qualifies if it is at least 98 percent of the fitted size in
                        // each dimension, with values truncated to int. With the 1280x720 point
                        // the thresholds are 1254 and 705. Formats of 1920x1080 and 1280x720 both
                        // qualify, 854x480 does not, and maxPixels ends at 921600.
                        if (formatWidth >= (int) (point.x * 0.98F) && height >= (int) (point.y * 0.98F)
                                && pixelCount < maxPixels) {
                            maxPixels = pixelCount;
                        }
                    }
                }
            }
        } else {
            maxPixels = Integer.MAX_VALUE;
        }
        com.google.common.collect.w_2.b_2 empty = com.google.common.collect.w_2.c;
        com.google.common.collect.w_2.a_2 builder = new com.google.common.collect.w_2.a_2<>();
        for (int i3 = 0; i3 < group.length; i3++) {
            com.kaltura.android.exoplayer2.n_2 format = group.formats[i3];
            int width = format.r;
            // A -1 in either dimension marks an unknown size and gives pixels of -1.
            int pixels = (width == -1 || format.s == -1) ? -1 : width * format.s;
            // If no format qualified in the scan, maxPixels is still MAX_VALUE and every format,
            // unknown sizes included, is marked within size. Continuing the example with a limit
            // of 921600: 1280x720 and 854x480 are within, and 1920x1080 is not.
            boolean withinMaxSize = maxPixels == Integer.MAX_VALUE || pixels != -1 && pixels <= maxPixels;
            builder.c(new VideoTrackSelector.VideoTrackInfo(groupIndex, group, i3, params, formatSupports[i3],
                    mixedSupport, withinMaxSize));
        }
        // Entries were added in group order, one per format index, so each entry's position
        // matches that format's index in the group.
        return builder.f();
    }

    @Override
    public final void invoke(Object obj) {
        ((SessionHolder) obj).onTracksUpdated();
    }
}
