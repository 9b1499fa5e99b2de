/*
 * Combines static string and list helpers with a factory that builds an h_2 for a DRM scheme UUID
 * and falls back to an e_2 when that fails. It is also a listener event that tells a SessionHolder
 * the audio position is advancing. The helpers change the builder or collections passed in and
 * also return a value, so callers see both the side effect and the result.
 */
package app.player;

import android.media.UnsupportedSchemeException;
import android.util.Log;

import com.google.android.exoplayer2.drm.h_2.UnsupportedDrmException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import events.Listeners;

public final class FrameworkDrmFactory implements Listeners.Event, com.google.android.exoplayer2.drm.g_2.c_2 {
    public FrameworkDrmFactory() {
    }

    /**
     * Returns the whole builder contents, not just the new part: builder "ab" with 'c' returns
     * "abc", and the builder now holds "abc".
     */
    public static String appendChar(char c, StringBuilder builder) {
        builder.append(Character.toString(c));
        return builder.toString();
    }

    /**
     * SideSheetStateSetter builds its error text with this: starting from "STATE_", it appends the
     * state name and then the suffix.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Performs three separate effects: value is appended to list, entry is stored under key
     * (replacing any earlier mapping), and a new empty list with the given capacity is returned. A
     * negative capacity makes ArrayList throw.
     */
    public static ArrayList addAndCreateList(ArrayList list, String value, int key, HashMap map, ArrayList entry,
            int capacity) {
        list.add(value);
        map.put(key, entry);
        return new ArrayList<>(capacity);
    }

    @Override
    public com.google.android.exoplayer2.drm.g_2 a(UUID uuid) {
        UnsupportedDrmException exception;
        try {
            return new com.google.android.exoplayer2.drm.h_2(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException e2) {
                exception = e2;
            }
        } catch (Exception e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException e2) {
                exception = e2;
            }
        }
        String valueOf = String.valueOf(uuid);
        // The capacity is the uuid text length plus 53, which covers the 52-character prefix and
        // the trailing period, so the builder never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 53);
        sb.append("Failed to instantiate a FrameworkMediaDrm for uuid: ");
        sb.append(valueOf);
        sb.append(".");
        Log.e("FrameworkMediaDrm", sb.toString());
        // After logging, a new e_2 is returned in place of the instance that failed.
        return new com.google.android.exoplayer2.drm.e_2();
    }

    @Override
    public void invoke(Object obj) {
        SessionHolder sessionHolder = (SessionHolder) obj;
        sessionHolder.onAudioPositionAdvancing();
    }

    public FrameworkDrmFactory(SessionHolder.EventContext eventContext, long time) {
    }
}
