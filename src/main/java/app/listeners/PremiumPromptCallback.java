/*
 * Lets a premium-check binding start a subscription from a no-argument callback: invoke reads the
 * fragment off the host and asks it to start one.
 */
package app.listeners;

import app.databinding.CheckPremiumFragmentBinding2;
import app.functions.Function0Callback;
import se.velrivik.pitch.ui.fragment.onboarding.v2.CheckPremiumFragment;

public final class PremiumPromptCallback implements Function0Callback {
    public final PremiumPromptHost host;

    public PremiumPromptCallback(PremiumPromptHost host) {
        this.host = host;
    }

    @Override
    public final Object invoke() {
        // The host must be a CheckPremiumFragmentBinding2 or the cast throws; with no fragment
        // set, invoke does nothing and returns null.
        CheckPremiumFragment checkPremiumFragment = ((CheckPremiumFragmentBinding2) this.host).fragment;
        if ((checkPremiumFragment != null ? 1 : 0) != 0) {
            checkPremiumFragment.startSubscription(true);
        }
        return null;
    }

    public interface PremiumPromptHost {
    }
}
