/*
 * Binds one onboarding message's text into a single text view through a formatting binding
 * adapter. Setting the message marks bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes
 * and clears the bits and rewrites the text when either is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages;
import se.velrivik.pitch.utils.BindingAdapters;

public final class OnboardingMessageBinding2 extends OnboardingMessageBase {

    public final TextView messageText;
    public long dirtyFlags;

    public OnboardingMessageBinding2(View view, DataBindingComponent bindingComponent) {
        super(view, bindingComponent);
        // Two slots from binding tags: 0 is the root layout and 1 the text view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);

        // -1 marks every bit until invalidateAll below replaces it with 2, the full-rebind bit.
        this.dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Only ID 89, the message, is accepted; other IDs return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (89 == variableId) {
            this.message = (PostOnboardingMessages.Message) value;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PostOnboardingMessages.Message message = this.message;
        String messageTextNullCheck = null;
        // 3 covers the message and full-rebind bits; a null message binds null text.
        if ((dirtyFlags & 3L) != 0L) {
            if (message != null) {
                messageTextNullCheck = message.getText();
            }
        }
        if ((3 & dirtyFlags) != 0L) {
            BindingAdapters.setFormattedText(this.messageText, messageTextNullCheck, null);
        }
    }
}
