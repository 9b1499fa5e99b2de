package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.response.PostOnboardingMessages;

/**
 * A service message after onboarding (onboarding_v2_item_post_onboarding_service_message): the
 * message whose text it shows.
 */
public abstract class OnboardingMessageBase extends ViewDataBinding {

    public PostOnboardingMessages.Message message;

    public OnboardingMessageBase(View root, Object bindingComponent) {
        super(root, 0, bindingComponent);
    }
}
