/*
 * Stateless helpers behind several one-method interfaces: apply wraps the given Throwable in a
 * SynchronizationException about opening the database, the two extractor factories return plain
 * extractors, parse reads one thread report from JSON, f rebuilds a v_2 from a Bundle, and
 * transform picks a carousel state out of an Intercom State.
 */
package app.media;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.kaltura.android.exoplayer2.v_2;

import io.intercom.android.sdk.state.State;
import io.intercom.android.sdk.store.Store;

import java.io.IOException;
import java.util.Map;

import app.color.UnitConverter;
import app.comments.CommentsBinder;
import app.core.EventStore;
import app.extractor.Extractor;
import app.extractor.ExtractorsFactory;
import app.extractor.plain.PlainExtractor;
import app.internal.FeatureToggles;
import app.report.ReportJsonParser;
import app.report.encoding.JsonEncoder;
import app.report.model.ReportList;
import app.report.model.ThreadReport;
import app.subtitle.SubtitleExtractor;
import app.subtitle.SubtitleExtractorsFactory;
import app.subtitle.plain.PlainSubtitleExtractor;
import app.transport.Encoding;

public final class NotificationParser implements FeatureToggles.Callback, EventStore.Function, ExtractorsFactory,
        ReportJsonParser.ObjectParser, com.kaltura.android.exoplayer2.f_2.a_2, SubtitleExtractorsFactory, Store.Selector {
    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return createExtractors();
    }

    @Override
    public final Object apply(Object obj) {
        Throwable th = (Throwable) obj;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // Never returns normally: the argument must be a Throwable, which becomes the cause of the
        // thrown SynchronizationException.
        throw new SynchronizationException("Timed out while trying to open db.", th);
    }

    public final Extractor[] createExtractors() {
        return new Extractor[]{new PlainExtractor()};
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        JsonEncoder encoder = ReportJsonParser.ENCODER;
        reader.beginObject();
        String name = null;
        Integer importance = null;
        ReportList frames = null;
        // Keys may come in any order; unknown keys are skipped whole, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            String key = reader.nextName();
            switch (key) {
                case "frames":
                    // Each element of the frames array is read through ParserDispatcher(7).
                    frames = ReportJsonParser.parseArray(reader, new ParserDispatcher(7));
                    continue;
                case "name":
                    name = reader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    continue;
                case "importance":
                    importance = reader.nextInt();
                    continue;
                default:
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
        String missing;
        // Missing fields are gathered into one message, so with no name and no importance the
        // error reads "Missing required properties: name importance".
        if (name == null) {
            missing = " name";
        } else {
            missing = "";
        }
        if (importance == null) {
            missing = missing.concat(" importance");
        }
        if (frames == null) {
            missing = UnitConverter.join(missing, " frames");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // importance is non-null here, since a missing one threw above, so unboxing it cannot
        // fail.
        return new ThreadReport(name, importance.intValue(), frames);
    }

    public final SubtitleExtractor[] createSubtitleExtractors() {
        return new SubtitleExtractor[]{new PlainSubtitleExtractor()};
    }

    @Override
    public final com.kaltura.android.exoplayer2.f_2 f(Bundle bundle) {
        // The int under key b(0) must be 1; a missing key reads as -1 and fails this check.
        CommentsBinder.checkArgument(bundle.getInt(v_2.b(0), -1) == 1);
        float percent = bundle.getFloat(v_2.b(1), -1.0f);
        // A float of -1, also when the key is absent, takes the no-argument constructor; any other
        // value is passed on as is.
        if (percent == -1.0f) {
            return new v_2();
        }
        return new v_2(percent);
    }

    @Override
    public final void onResult(boolean enabled) {
        Sdk sdk = Sdk.INSTANCE;
    }

    @Override
    public final Object transform(Object obj) {
        // The argument must be an Intercom State; its programmaticCarouselState is returned
        // unchanged.
        return ((State) obj).programmaticCarouselState();
    }

    @Override
    public final SubtitleExtractor[] createSubtitleExtractors(Uri uri, Map map) {
        return createSubtitleExtractors();
    }
}
