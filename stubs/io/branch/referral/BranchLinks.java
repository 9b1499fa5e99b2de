// Hands the shortened vu/uu names on to Branch's package-level link members (io.branch.sdk.android:library): the link builder and its fields, the create-url request, Branch.generateShortLinkInternal.
package io.branch.referral;

import android.content.Context;
import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.util.LinkProperties;
import java.lang.reflect.Method;
import java.util.Collection;
import org.json.JSONObject;

public final class BranchLinks {
    private BranchLinks() {
    }

    /** BranchUniversalObject.getLinkBuilder(context, properties): the short-link builder for the object and its link properties. */
    public static BranchShortLinkBuilder linkBuilder(BranchUniversalObject buo, Context context, LinkProperties properties) {
        try {
            Method method = BranchUniversalObject.class.getDeclaredMethod("getLinkBuilder", Context.class, LinkProperties.class);
            method.setAccessible(true);
            return (BranchShortLinkBuilder) method.invoke(buo, context, properties);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static JSONObject params(BranchShortLinkBuilder builder) { return builder.params_; }
    public static Collection<String> tags(BranchShortLinkBuilder builder) { return builder.tags_; }
    public static String channel(BranchShortLinkBuilder builder) { return builder.channel_; }
    public static String feature(BranchShortLinkBuilder builder) { return builder.feature_; }
    public static String stage(BranchShortLinkBuilder builder) { return builder.stage_; }
    public static String alias(BranchShortLinkBuilder builder) { return builder.alias_; }
    public static int type(BranchShortLinkBuilder builder) { return builder.type_; }
    public static int duration(BranchShortLinkBuilder builder) { return builder.duration_; }
    public static Branch branch(BranchShortLinkBuilder builder) { return builder.branchReferral_; }

    /** new ServerRequestCreateUrl(...): the request Branch sends to make a short link. */
    public static Object createUrlRequest(Context context, String alias, int type, int duration, Collection<String> tags,
            String channel, String feature, String stage, String campaign, JSONObject params,
            Branch.BranchLinkCreateListener callback, boolean async, boolean defaultToLongUrl) {
        return new ServerRequestCreateUrl(context, alias, type, duration, tags, channel, feature, stage, campaign, params,
                callback, async, defaultToLongUrl);
    }

    /** Branch.generateShortLinkInternal(request): the short link, or the long one when no short link can be had. */
    public static String generateShortLink(Branch branch, Object request) {
        return branch.generateShortLinkInternal((ServerRequestCreateUrl) request);
    }
}
