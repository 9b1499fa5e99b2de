/*
 * Holds nine views of a text-group layout (texts, a badge and two dividers) and the variables a
 * subclass binds to them: enabled and loading LiveData, click and long-click actions, and a
 * payment form state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.checkout.address.PaymentFormState;
import listeners.ClickAction2;

public abstract class TextGroupBinding extends ViewDataBinding {
    public final TextView mActionText;
    public final AppCompatTextView mBadgeText;
    public final TextView mCaptionText;
    public final View mDividerBottom;
    public final View mDividerTop;
    public final TextView mFooterText;
    public final TextView mPrimaryText;
    public final TextView mSecondaryText;
    public final TextView mTertiaryText;

    /**
     * mIsEnabled and mIsLoading are LiveData, so a subclass can observe them; like the other
     * variables, they stay null until set.
     */
    public LiveData<Boolean> mIsEnabled;
    public ClickAction2 mOnClickAction;
    public ClickAction2 mOnLongClickAction;
    public PaymentFormState mViewModel;
    public LiveData<Boolean> mIsLoading;

    /**
     * Only the view fields are assigned here, in the same order as the parameters.
     */
    public TextGroupBinding(Object component, View root, TextView primaryText, TextView secondaryText, TextView tertiaryText, TextView actionText, AppCompatTextView badgeText, TextView captionText, View dividerTop, View dividerBottom, TextView footerText) {
        super(root, 7, component);
        this.mPrimaryText = primaryText;
        this.mSecondaryText = secondaryText;
        this.mTertiaryText = tertiaryText;
        this.mActionText = actionText;
        this.mBadgeText = badgeText;
        this.mCaptionText = captionText;
        this.mDividerTop = dividerTop;
        this.mDividerBottom = dividerBottom;
        this.mFooterText = footerText;
    }
}
