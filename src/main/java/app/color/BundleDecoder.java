/*
 * Rebuilds objects from a Bundle and applies a piecewise curve, with the int type choosing what
 * fromBundle makes: 7 gives clipping properties, and any other value gives a rating picked by the
 * bundle's own rating type. The extractor factories ignore their uri and map and return a new
 * one-element array on every call. apply reports whether a cursor has any rows.
 */
package app.color;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import callback.CallbackEvent;
import callback.CallbackRegistry;

import com.kaltura.android.exoplayer2.Bundleable;
import com.kaltura.android.exoplayer2.HeartRating;
import com.kaltura.android.exoplayer2.MediaItem;
import com.kaltura.android.exoplayer2.PercentageRating;
import com.kaltura.android.exoplayer2.StarRating;
import com.kaltura.android.exoplayer2.ThumbRating;

import container.ContainerExtractor;

import encoding.Encoding;

import eventstore.EventStore;

import extractor.Extractor;
import extractor.ExtractorsFactory;

import java.util.Map;

import subtitle.SubtitleExtractor;
import subtitle.SubtitleExtractorsFactory;

import subtitleparser.DefaultSubtitleExtractor;

import util.CommentsBinder;

public final class BundleDecoder implements TransferFunction, EventStore.Function, ExtractorsFactory, CallbackRegistry.Callback, Bundleable.Creator, SubtitleExtractorsFactory
{
    public final int type;

    public BundleDecoder(int type)
    {
        this.type = type;
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        return extractors();
    }

    @Override
    public final Object apply(Object o)
    {
        Cursor cursor = (Cursor) o;
        Encoding encoding = EventStore.DEFAULT_ENCODING;
        // True when the cursor holds at least one row and false for an empty result; getCount does
        // not move the cursor.
        return cursor.getCount() > 0;
    }

    @Override
    public final void onEvent(CallbackEvent event)
    {
    }

    public final Extractor[] extractors()
    {
        return new Extractor[]{new ContainerExtractor()};
    }

    public final SubtitleExtractor[] subtitleExtractors()
    {
        return new SubtitleExtractor[]{new DefaultSubtitleExtractor()};}

    @Override
    public final double transform(double c)
    {
        double magnitude;
        // The curve runs on the magnitude and copySign puts the sign back, so transform(-c) equals
        // -transform(c).
        if (c < 0.0) {
            magnitude = -c;
        } else {
            magnitude = c;
        }
        double divisor;
        // At or above the threshold the value is raised to the 0.41667 power, offset and divided,
        // and below it the value is only divided; e.g. 0.5 gives (0.7492 - 0.0521) / 0.9479 ≈
        // 0.7354, while 0.001 gives 0.001 / 0.0774 ≈ 0.0129.
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        return Math.copySign(magnitude / divisor, c);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle)
    {
        int i = this.type;
        // type 7 decodes a clipping configuration, every other type a rating
        switch (i) {
            case 7:
                MediaItem.ClippingConfiguration.Builder builder = new MediaItem.ClippingConfiguration.Builder();
                // A missing start defaults to 0, and a negative stored start fails checkArgument.
                long j = bundle.getLong(MediaItem.ClippingConfiguration.keyForField(0), 0);
                CommentsBinder.checkArgument(j >= 0);
                builder.startPositionMs = j;
                // A missing end defaults to Long.MIN_VALUE and goes through the builder's setter
                // rather than a direct field write.
                builder.setEndPositionMs(bundle.getLong(MediaItem.ClippingConfiguration.keyForField(1), Long.MIN_VALUE));
                builder.relativeToLiveWindow = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(2), false);
                builder.relativeToDefaultPosition = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(3), false);
                builder.startsAtKeyFrame = bundle.getBoolean(MediaItem.ClippingConfiguration.keyForField(4), false);
                return new MediaItem.ClippingProperties(builder);
            default:
                boolean z = false;
                // A missing rating type gives -1, which falls to the default case and throws
                // IllegalArgumentException.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                switch (ratingType) {
                    case 0:
                        // Each subtype re-reads its own type field, which must equal the outer
                        // value (0 here, 1 and 3 below); on a mismatch z stays false and
                        // checkArgument rejects the bundle.
                        if (bundle.getInt(HeartRating.keyForField(0), -1) == 0) {
                            z = true;
                        }
                        CommentsBinder.checkArgument(z);
                        // Field 1 marks whether a value was set: false yields an unrated
                        // HeartRating, and true builds one from field 2.
                        return bundle.getBoolean(HeartRating.keyForField(1), false) ? new HeartRating(bundle.getBoolean(HeartRating.keyForField(2), false)) : new HeartRating();
                    case 1:
                        if (bundle.getInt(PercentageRating.keyForField(0), -1) == 1) {
                            z = true;
                        }
                        CommentsBinder.checkArgument(z);
                        float f = bundle.getFloat(PercentageRating.keyForField(1), -1.0f);
                        // -1.0f marks "unset", so a missing value yields an unrated
                        // PercentageRating.
                        return f == -1.0f ? new PercentageRating() : new PercentageRating(f);
                    case 2:
                        // Star ratings skip the local type check and are rebuilt by
                        // StarRating.CREATOR.
                        return StarRating.CREATOR.fromBundle(bundle);
                    case 3:
                        if (bundle.getInt(ThumbRating.keyForField(0), -1) == 3) {
                            z = true;
                        }
                        CommentsBinder.checkArgument(z);
                        return bundle.getBoolean(ThumbRating.keyForField(1), false) ? new ThumbRating(bundle.getBoolean(ThumbRating.keyForField(2), false)) : new ThumbRating();
                    default:
                        throw new IllegalArgumentException("Unknown RatingType: " + ratingType);
                }
        }
    }

    @Override
    public final SubtitleExtractor[] createSubtitleExtractors(Uri uri, Map map) {
        return subtitleExtractors();
    }
}
