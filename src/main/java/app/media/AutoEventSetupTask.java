/*
 * Fetches the app's auto-event-setup flag and stores it with a timestamp in UserSettings. run goes
 * ahead only while UserSettings is not disabled in ErrorReporter, advertiser ID collection is on,
 * the queried feature config enables event setup and an advertiser ID is found. It then requests
 * the "app" path with that ID, asking for the one field, and saves the answer.
 */
package app.media;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

import app.crashguard.ErrorReporter;
import app.internal.AdvertisingIdProvider;
import app.internal.FeatureConfig;
import app.internal.FeatureConfigManager;

public final class AutoEventSetupTask implements Runnable {
    public final long timestamp;

    public AutoEventSetupTask(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        long time = this.timestamp;
        if (!ErrorReporter.isDisabled(UserSettings.class)) {
            try {
                if (UserSettings.advertiserIdCollection.getValue()) {
                    FeatureConfigManager fcm = FeatureConfigManager.INSTANCE;
                    FeatureConfig featureConfig = FeatureConfigManager.querySettings(Sdk.getApplicationId(), false);
                    // A null config or a false eventSetupEnabled ends the work here, and nothing
                    // is requested.
                    if (featureConfig != null && featureConfig.eventSetupEnabled) {
                        Context context = Sdk.getApplicationContext();
                        AdvertisingIdProvider identifierProvider = AdvertisingIdProvider.cachedInstance;
                        String advId = null;
                        AdvertisingIdProvider id = AdvertisingIdProvider.Factory.fromContext(context);
                        // The ID is taken only when both the provider and its advertiser ID are
                        // non-null; otherwise advId stays null and no request is made.
                        if (!(id == null || id.getAdvertiserId() == null)) {
                            advId = id.getAdvertiserId();
                        }
                        if (advId != null) {
                            Bundle bundle = new Bundle();
                            bundle.putString("advertiser_id", advId);
                            bundle.putString("fields", "auto_event_setup_enabled");
                            String str = ApiRequest.TAG;
                            ApiRequest request = ApiRequest.Factory.newPathRequest(null, "app", null);
                            request.parameters = bundle;
                            // A response without JSON leaves the stored setting as it was.
                            JSONObject json = request.execute().json;
                            if (json != null) {
                                UserSettings.Setting adSettings = UserSettings.autoEventSetup;
                                // When the field is absent from the reply, false is stored.
                                boolean setupEnabled = json.optBoolean("auto_event_setup_enabled", false);
                                adSettings.value = setupEnabled;
                                // The stamp is the time given to the constructor, not the time the
                                // reply came back.
                                adSettings.lastTimestamp = time;
                                UserSettings.INSTANCE.saveSetting(adSettings);
                            }
                        }
                    }
                }
                // Cleared whenever the steps above finish, whether or not a request was sent; a
                // throwable skips this line and goes to ErrorReporter instead.
                UserSettings.fetchingAutoEventSetup.set(false);
            } catch (Throwable th) {
                ErrorReporter.report(UserSettings.class, th);
            }
        }
    }
}
