/*
 * Static helpers convert between density-dependent units, and the instance methods fill several
 * single-method callbacks. These are an identity transfer function, a session begin-then-commit,
 * JSON parsing, enabling tracking, rebuilding TrackParameters from a bundle, a filter that never
 * skips, and merging a cursor's blobs into one array. The helpers keep no state, and an
 * UNSPECIFIED size passes through unconverted.
 */
package app.color;

import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.internal.cast.a0_2;
import com.kaltura.android.exoplayer2.Bundleable;

import config.FeatureConfigManager;
import config.ImageBaseBinding;

import encoding.Encoding;

import events.ListenerList;

import eventstore.EventStore;

import filter.ItemFilter;

import java.util.ArrayList;

import json.JsonValueParser;

import layout.SizeFactory;

import measure.Size;

import safety.CrashGuard;

import sdk.SdkContext;

import session.SessionHolder;

import tracking.TrackingCallback;
import tracking.TrackingFeature;

import trackselection.TrackParameters;

import unit.Density;
import unit.DpSize;
import unit.TextUnit;
import unit.TextUnitType;

import util.ContentRepository;

public final class UnitConverter implements TransferFunction, ImageBaseBinding.Callback, EventStore.Function, ItemFilter.Condition, JsonValueParser.Reader, Bundleable.Creator, ListenerList.Event
{
    /**
     * Returns the two strings joined, first then second.
     */
    public static final String identity(String str, String str2) {
        return str + str2;
    }

    public static final int roundToPx(float f, Density density) {
        float px = density.toPx(f);
        // Both positive and negative infinity map to Integer.MAX_VALUE, and finite values go to
        // a0_2.H.
        return Float.isInfinite(px) ? Integer.MAX_VALUE : a0_2.H(px);
    }

    public static final float textUnitToPx(long j, Density density) {
        // 4294967296L is the Sp unit type
        if (TextUnitType.isSame(TextUnit.getType(j), 4294967296L)) {
            // Sp scales by font scale and density; e.g. 10sp at font scale 1.5 and density 2 gives
            // 30px.
            return TextUnit.getValue(j) * density.getFontScale() * density.getDensity();
        }
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }

    public static final long sizeToDpSize(long j, Density density) {
        // The UNSPECIFIED sentinel maps to DpSize.UNSPECIFIED instead of having its packed halves
        // converted.
        if (j != Size.UNSPECIFIED) {
            return ContentRepository.packSize(density.toDp(Size.getWidth(j)), density.toDp(Size.getHeight(j)));
        }
        return DpSize.UNSPECIFIED;
    }

    public static final long dpSizeToSize(long j, Density density) {
        if (j != DpSize.UNSPECIFIED) {
            return SizeFactory.create(density.toPx(DpSize.getWidth(j)), density.toPx(DpSize.getHeight(j)));
        }
        return Size.UNSPECIFIED;
    }

    @Override
    public double transform(double c) {
        return c;
    }

    @Override
    public void invoke(Object o) {
        SessionHolder session = (SessionHolder) o;
        // begin runs before commit on the passed session.
        session.begin();
        session.commit();
    }

    @Override
    public Object readJson(JsonReader reader) {
        return JsonValueParser.parse(reader);
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        SdkContext unused = SdkContext.INSTANCE;
        if (enabled) {
            int state = TrackingFeature.state;
            // A TrackingCallback is registered and the config loaded only when tracking is enabled
            // and the feature is not marked as crashing. Any Throwable from those steps goes to
            // CrashGuard.handleThrowable instead of propagating.
            if (!CrashGuard.isCrashing(TrackingFeature.class)) {
                try {
                    TrackingCallback callback = new TrackingCallback();
                    FeatureConfigManager.callbacks.add(callback);
                    FeatureConfigManager.load();
                } catch (Throwable th) {
                    CrashGuard.handleThrowable(TrackingFeature.class, th);
                }
            }
        }
    }

    public UnitConverter(SessionHolder.Config config, boolean flag) {

    }

    public UnitConverter() {

    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        TrackParameters.Builder builder = new TrackParameters.Builder(bundle);
        return new TrackParameters(builder);
    }

    @Override
    public boolean shouldSkip(int i, int i1, int i2, int i3, int i4) {
        return false;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        Encoding unused = EventStore.DEFAULT_ENCODING;
        int offset = 0;
        int totalLength = 0;
        ArrayList arrayList = new ArrayList();
        // The first pass gathers column 0 of each remaining row and totals their lengths, and the
        // second pass copies them back to back. For example, blobs of 3 and 5 bytes give an 8-byte
        // result with the second at offset 3, and no rows give an empty array.
        while (cursor.moveToNext()) {
            byte[] blob = cursor.getBlob(0);
            arrayList.add(blob);
            totalLength += blob.length;
        }
        byte[] result = new byte[totalLength];
        for (int index = 0; index < arrayList.size(); index += 1) {
            byte[] chunk = (byte[]) arrayList.get(index);
            System.arraycopy(chunk, 0, result, offset, chunk.length);
            offset += chunk.length;
        }
        return result;
    }
}
