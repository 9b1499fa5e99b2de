/*
 * Loading the class sets DEFAULT_ERROR_CODE to 0, gets a log for the tag "KalturaPlayer", builds
 * two ErrorElement values with codes 777 and 778, and creates a Handler on the main looper.
 */
package kaltura.player;

import android.os.Handler;
import android.os.Looper;

import com.kaltura.netkit.utils.ErrorElement;

import logging.TaggedLog;

public abstract class PlayerErrors {
    /**
     * Not a compile-time constant, so its first read triggers the static block.
     */
    public static final int DEFAULT_ERROR_CODE;

    static {
        DEFAULT_ERROR_CODE = 0;
        TaggedLog.forTag("KalturaPlayer");
        new ErrorElement("KalturaPlayerNotInitializedError", "KalturaPlayer.initialize() was not called or hasn't finished.", 777);
        new ErrorElement("KalturaPlayerPlaylistInitializedError", "KalturaPlayer.initialize() was not called or hasn't finished.", 778);
        new Handler(Looper.getMainLooper());
    }
}
