/*
 * Gathers many unrelated single-method interfaces in one class; the kind set at construction picks
 * the branch in apply, f and onResult, while every other method ignores it. apply either runs a
 * database read or steps a cursor, f rebuilds one of three objects from a Bundle, and onResult
 * switches on crash, error and ANR reporting. The extractor factories, the JSON parser, the key
 * wrapper and the installation-ID emitter each hand straight to one helper.
 */
package app.media;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.common.collect.r0_2;
import com.kaltura.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import app.anr.AnrDetector;
import app.anr.AnrHandler;
import app.bundles.BundleLists;
import app.color.ListenerAdapter;
import app.comments.CommentsBinder;
import app.comments.CrashReportInitializer;
import app.core.EventStore;
import app.crashguard.ErrorReporter;
import app.db.CursorReader;
import app.extractor.Extractor;
import app.extractor.ExtractorsFactory;
import app.extractor.flagged.FlaggedExtractor;
import app.feed.TaggedCallback;
import app.installations.InstallationsService;
import app.internal.FeatureToggles;
import app.ints.IntArrays;
import app.keys.KeyMaterial;
import app.keys.typed.TypedKey;
import app.platform.AppContainer;
import app.primitives.KeyedPrimitive;
import app.report.ReportJsonParser;
import app.reports.ErrorReportHandler;
import app.rx.AsyncResult;
import app.selection.SelectionParameters;
import app.streams.EmitterSource;
import app.subtitle.SubtitleExtractor;
import app.subtitle.SubtitleExtractorsFactory;
import app.subtitle.flagged.FlaggedSubtitleExtractor;
import app.tracks.TrackGroupInfo;
import app.transport.Encoding;
import app.video.ColorSpec;
import se.velrivik.pitch.utils.ResultForwarder;

public final class MultiplexedCallback implements FeatureToggles.Callback, EventStore.Function, ExtractorsFactory,
        com.google.crypto.tink.internal.q_2.a_2, ReportJsonParser.ObjectParser,
        com.kaltura.android.exoplayer2.f_2.a_2, com.kaltura.android.exoplayer2.drm.d_2.b_2, SubtitleExtractorsFactory,
        MediaCodecUtil.e_2, com.google.android.material.tabs.d_2.b_2, EmitterSource {
    /**
     * Chooses the branch: 2 in apply, 11 and 15 in f, 0 in onResult; any other value takes each
     * method's default branch.
     */
    public final int kind;

    public MultiplexedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // The Uri and map are ignored; every call gets a fresh array from createExtractors().
        return createExtractors();
    }

    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 2: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // Lists each transport context that has at least one event, once per context
                // because of distinct; the rows are read through CursorReader(1) into a List.
                return (List) EventStore.withCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new CursorReader(1));
            }
            default:
                // Any other kind treats the argument as a Cursor and returns whether it could move
                // to a next row, boxed as a Boolean.
                return ((Cursor) obj).moveToNext();
        }
    }

    @Override
    public final int b(Object obj) {
        com.kaltura.android.exoplayer2.mediacodec.d_2 codecInfo = (com.kaltura.android.exoplayer2.mediacodec.d_2) obj;
        Pattern pattern = MediaCodecUtil.a;
        // Returns 1 when the string in field a starts with "OMX.google" and 0 otherwise, so
        // "OMX.google.h264.decoder" gives 1.
        return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public final Object parse(JsonReader reader) {
        return ReportJsonParser.readObject(reader);
    }

    @Override
    public final void subscribe(AsyncResult.Emitter emitter) {
        Task task = AppContainer.getInstance().get(InstallationsService.class).getId();
        ResultForwarder forwarder = new ResultForwarder(emitter);
        // The installation ID task taken from the app container gets two listeners, a
        // TaggedCallback around a ResultForwarder and a ListenerAdapter, both built on the same
        // emitter.
        task.f(new TaggedCallback(0, forwarder)).d(new ListenerAdapter(emitter, 7));
    }

    @Override
    public final Object e(KeyMaterial key) throws GeneralSecurityException {
        TypedKey typedKey = (TypedKey) key;
        // The key must be a TypedKey or the cast throws ClassCastException; each call wraps it in
        // a new KeyedPrimitive.
        return new KeyedPrimitive(typedKey);
    }

    @Override
    public final com.kaltura.android.exoplayer2.f_2 f(Bundle bundle) {
        int selector = kind;
        boolean fallback = false;
        switch (selector) {
            case 11: {
                // The int under key b(0) must be 2; a missing key reads as -1 and fails this
                // check.
                CommentsBinder.checkArgument(bundle.getInt(com.kaltura.android.exoplayer2.b0_2.b(0), -1) == 2 ? true : fallback);
                int maxValue = bundle.getInt(com.kaltura.android.exoplayer2.b0_2.b(1), 5);
                float value = bundle.getFloat(com.kaltura.android.exoplayer2.b0_2.b(2), -1.0F);
                // A float of -1, including a missing one, takes the one-argument constructor; a
                // bundle holding only the type 2 therefore yields new b0_2(5) from the default of
                // 5.
                return value == -1.0F ? new com.kaltura.android.exoplayer2.b0_2(maxValue)
                        : new com.kaltura.android.exoplayer2.b0_2(value, maxValue);
            }
            case 15: {
                // Integer.toString(n, 36) gives the keys "0" and "1": the outer bundle keeps the
                // group under "0" and the track array under "1", and the group bundle keeps its
                // formats under "0" and its id under "1".
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                // Throws NullPointerException when the group bundle is absent, before any of its
                // fields is read.
                groupBundle.getClass();
                androidx.activity.i_2 formatCreator = com.kaltura.android.exoplayer2.n_2.I;
                ArrayList formatBundles = groupBundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.w_2.b_2 emptyIterator = com.google.common.collect.w_2.c;
                com.google.common.collect.u_2 emptyList = r0_2.f;
                // A missing format list becomes an empty list rather than null.
                com.google.common.collect.u_2 formats = formatBundles != null
                        ? BundleLists.fromBundleList(formatCreator, formatBundles) : emptyList;
                // A missing group id becomes the empty string.
                String groupId = groupBundle.getString(Integer.toString(1, 36), "");
                TrackGroupInfo trackGroup = new TrackGroupInfo(groupId,
                        (com.kaltura.android.exoplayer2.n_2[]) formats.toArray(new com.kaltura.android.exoplayer2.n_2[0]));
                int[] tracks = bundle.getIntArray(Integer.toString(1, 36));
                // A null track array takes the one-argument constructor, an empty array becomes an
                // empty list, and otherwise the list covers the whole array from index 0 to its
                // length.
                return tracks == null ? new SelectionParameters.TrackOverride(trackGroup)
                        : new SelectionParameters.TrackOverride(trackGroup,
                        tracks.length == 0 ? Collections.emptyList()
                        : new IntArrays.AsList(0, tracks.length, tracks));
            }
            default:
                // Each int field defaults to -1 when absent, and the byte array is null when its
                // key is missing.
                return new ColorSpec(bundle.getInt(ColorSpec.fieldKey(0), -1), bundle.getInt(ColorSpec.fieldKey(1), -1),
                        bundle.getInt(ColorSpec.fieldKey(2), -1), bundle.getByteArray(ColorSpec.fieldKey(3)));
        }
    }

    @Override
    public final void onResult(boolean enabled) {
        switch (kind) {
            case 0:
                // Acts only when the result is enabled and automatic logging is on; each of the
                // three features gets its own callback, the ANR one being a MultiplexedCallback of
                // kind 1 that lands in the default branch below.
                if (enabled && UserSettings.isAutoLogEnabled()) {
                    FeatureToggles toggles = FeatureToggles.INSTANCE;
                    FeatureToggles.Feature crashReport = FeatureToggles.Feature.CrashReport;
                    FeatureToggles.checkFeature(new CrashReportInitializer(), crashReport);
                    FeatureToggles.Feature errorReport = FeatureToggles.Feature.ErrorReport;
                    FeatureToggles.checkFeature(new ErrorReportHandler(0), errorReport);
                    FeatureToggles.Feature anrReport = FeatureToggles.Feature.AnrReport;
                    FeatureToggles.checkFeature(new MultiplexedCallback(1), anrReport);
                }
                return;
            default:
                if (enabled) {
                    AtomicBoolean started = AnrHandler.started;
                    Class<AnrHandler> handlerClass = AnrHandler.class;
                    // Locking on AnrHandler.class serializes concurrent results, and the disabled
                    // check runs inside the lock.
                    synchronized (handlerClass) {
                        if (!ErrorReporter.isDisabled(handlerClass)) {
                            try {
                                // only the first call starts the ANR detection
                                if (!AnrHandler.started.getAndSet(true)) {
                                    Sdk sdk = Sdk.INSTANCE;
                                    if (UserSettings.isAutoLogEnabled()) {
                                        // Pending reports are sent only when automatic logging is
                                        // on, while the detector below starts either way.
                                        AnrHandler.sendReports();
                                    }
                                    int detectorId = AnrDetector.id;
                                    if (!ErrorReporter.isDisabled(AnrDetector.class)) {
                                        try {
                                            // The check task runs at once and then 500 ms after
                                            // each run ends, for as long as the scheduler keeps
                                            // it.
                                            AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
                                        } catch (Throwable e) {
                                            // A failure to schedule is reported against
                                            // AnrDetector, but the started flag is already set, so
                                            // later results do not try again.
                                            ErrorReporter.report(AnrDetector.class, e);
                                        }
                                    }
                                }
                            } catch (Throwable e) {
                                ErrorReporter.report(handlerClass, e);
                            }
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void h(TabLayout.g_2 tab, int position) {
    }

    public final Extractor[] createExtractors() {
        // Each call returns a new one-element array holding a FlaggedExtractor built with 0.
        return new Extractor[]{new FlaggedExtractor(0)};
    }

    public final SubtitleExtractor[] createSubtitleExtractors() {
        return new SubtitleExtractor[]{new FlaggedSubtitleExtractor(0)};
    }

    @Override
    public final void release() {
    }

    @Override
    public final SubtitleExtractor[] createSubtitleExtractors(Uri uri, Map map) {
        return createSubtitleExtractors();
    }
}
