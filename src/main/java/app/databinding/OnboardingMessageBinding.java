/*
 * Binds one onboarding chat message to a row showing an avatar, sender name, text, time and an
 * image area. Three variables feed it: the message, the LiveData list it belongs to, and a
 * position. Each write sets a dirty bit, and n() then updates only the views those bits affect.
 * The list decides whether the avatar shows, the position decides whether the sender name shows,
 * and the message fills the rest. The list is the only observed value, so its changes arrive
 * through x() as the same bit that setMessages sets.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Date;
import java.util.List;

import se.velrivik.pitch.model.entities.response.PostOnboardingMessages;
import se.velrivik.pitch.model.entities.response.onboarding.Reaction;

import app.adapters.TextViewAdapters;
import app.resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("unchecked")
public final class OnboardingMessageBinding extends OnboardingMessageBindingBase {

    // views
    public final FlexboxLayout mboundView3;
    public final AppCompatTextView mboundView5;
    // bit 0: messages, bit 1: message, bit 2: position, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public OnboardingMessageBinding(View root, DataBindingComponent parentComponent) {
        this(root, parentComponent, mapBindings(parentComponent, root, 6, null, null));
    }

    private OnboardingMessageBinding(View root, DataBindingComponent parentComponent, Object[] bindingComponents) {
        super(parentComponent, root
                , (CircleImageView) bindingComponents[1]
                , (AppCompatTextView) bindingComponents[2]
                , (AppCompatTextView) bindingComponents[4]
        );
        // Tags are cleared once the views are mapped, and the root gets R.id.dataBinding pointing
        // at this binding so the binding can be found from the view.
        this.avatarView.setTag(null);
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        this.mboundView3 = (FlexboxLayout) bindingComponents[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindingComponents[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // u() leaves only the full-rebind bit 0x8 set, and every mask in n() includes it, so the
        // first pass updates every view.
        u();
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object observable) {
        boolean changed = false;
        // Only slot 0 is observed, which is the messages LiveData registered in setMessages. A
        // change there marks bit 0 so that n() recomputes the avatar visibility from the new list.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 89 is the message, 197 the position stored via setBadgeCount, and 108 the message list.
        // Other ids return false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (89 == variableId) {
            this.message = (PostOnboardingMessages.Message) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            m(89);
            z();
        } else if (197 == variableId) {
            setBadgeCount((Integer) variable);
        } else if (108 == variableId) {
            setMessages((LiveData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setMessages(LiveData<List<PostOnboardingMessages.Message>> Messages) {
        // Registering at slot 0 makes later changes to this LiveData arrive in x(). Setting bit 0
        // here also makes the current value be read on the next pass.
        updateLiveDataRegistration(0, Messages);
        this.messages = Messages;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        m(108);
        super.z();
    }

    public final void setBadgeCount(Integer BadgeCount) {
        // The badge count is kept as the position: 0 or null shows the title view, and any other
        // value hides it.
        this.position = BadgeCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        m(197);
        super.z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter running during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostOnboardingMessages.Message message = this.message;
        Integer position = this.position;
        LiveData<List<PostOnboardingMessages.Message>> messages = this.messages;
        boolean hideText = true;
        boolean avatarUrlMissing;
        boolean textMissing;
        boolean messageIsImage;
        int avatarVisibility;
        String messageContactName;
        Date createdAt;
        String messageText;
        String messageContactAvatarUrl;
        // 0xB covers the list, the message and a full rebind, so a position-only change skips this
        // whole block.
        if ((dirtyFlags & 0xBL) != 0) {
            // 0xA covers the message and a full rebind. A list-only change leaves the message
            // fields null here, which is harmless because the views showing them are written only
            // under 0xA.
            long messageFlags = dirtyFlags & 0xAL;
            if (messageFlags != 0) {
                Reaction.Type messageType;
                if (message != null) {
                    messageContactName = message.getContactName();
                    messageContactAvatarUrl = message.getContactAvatarUrl();
                    createdAt = message.getInsertedAt();
                    messageText = message.getText();
                    messageType = message.getType();
                } else {
                    messageType = null;
                    messageContactName = null;
                    messageContactAvatarUrl = null;
                    createdAt = null;
                    messageText = null;
                }
                avatarUrlMissing = messageContactAvatarUrl == null;
                textMissing = messageText == null;
                messageIsImage = messageType == Reaction.Type.IMAGE;
                if (messageFlags != 0) {
                    if (avatarUrlMissing) {
                        // Bits from 0x10 upward never come from setters. They record which branch
                        // was taken: 0x200 means the plain avatar URL is null and 0x100 means it
                        // exists, so later steps fetch only what they need.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xAL) != 0) {
                    if (textMissing) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            } else {
                messageIsImage = false;
                messageContactName = null;
                messageContactAvatarUrl = null;
                createdAt = null;
                messageText = null;
                avatarUrlMissing = false;
                textMissing = false;
            }
            List<PostOnboardingMessages.Message> messagesValues;
            if (messages != null) {
                messagesValues = messages.getValue();
            } else {
                messagesValues = null;
            }
            int size;
            int index;
            if (messagesValues != null) {
                size = messagesValues.size();
                index = messagesValues.indexOf(message);
            } else {
                index = 0;
                size = 0;
            }
            // the avatar is only shown next to the last message
            boolean isLastMessage = index == --size;
            if ((dirtyFlags & 0xBL) != 0) {
                dirtyFlags |= isLastMessage ? 0x80L : 0x40L;
            }
            avatarVisibility = isLastMessage ? 0 : 4;
        } else {
            avatarVisibility = 0;
            messageText = null;
            messageContactName = null;
            messageIsImage = false;
            createdAt = null;
            messageContactAvatarUrl = null;
            avatarUrlMissing = false;
            textMissing = false;
        }
        long positionFlags = dirtyFlags & 0xCL;
        int hiddenVisibility = 8;
        int titleVisibility;
        if (positionFlags != 0) {
            // safeUnbox turns a null position into 0, so an unset position counts as first and
            // shows the title. Any other value hides the title with GONE (8).
            boolean isFirstPosition = ViewDataBinding.safeUnbox(position) == 0;
            if (positionFlags != 0) {
                dirtyFlags |= isFirstPosition ? 0x2000L : 0x1000L;
            }
            if (!isFirstPosition) {
                titleVisibility = 8;
            } else {
                titleVisibility = 0;
            }
        } else {
            titleVisibility = 0;
        }
        // The corrected URL is fetched only when the plain contact avatar URL is null (marker
        // 0x200); otherwise this stays null and the plain URL is kept.
        String correctedAvatarUrl = (dirtyFlags & 0x200L) != 0 && message != null ? message.getContactAvatarUrlCorrected() : null;
        boolean messageTextIsEmpty;
        if ((dirtyFlags & 0x10L) != 0) {
            String trimmedText;
            if (messageText != null) {
                trimmedText = messageText.trim();
            } else {
                trimmedText = null;
            }
            if (trimmedText != null) {
                messageTextIsEmpty = trimmedText.isEmpty();
            } else {
                messageTextIsEmpty = false;
            }
        } else {
            messageTextIsEmpty = false;
        }
        long textFlags = dirtyFlags & 0xAL;
        int textVisibility;
        if (textFlags != 0) {
            // Text and time are GONE when the text is null or blank after trimming. For example, "
            // " hides them and "Hi" shows them.
            if (!textMissing) {
                hideText = messageTextIsEmpty;
            }
            if (avatarUrlMissing) {
                messageContactAvatarUrl = correctedAvatarUrl;
            }
            if (textFlags != 0) {
                dirtyFlags |= hideText ? 0x800L : 0x400L;
            }
            textVisibility = !hideText ? 0 : hiddenVisibility;
        } else {
            textVisibility = 0;
            messageContactAvatarUrl = null;
        }

        if ((dirtyFlags & 0xBL) != 0) {
            this.avatarView.setVisibility(avatarVisibility);
        }

        if ((dirtyFlags & 0xAL) != 0) {
            CircleImageView avatar = this.avatarView;
            BindingAdapters.loadImage(avatar, messageContactAvatarUrl,
                    DrawableUtils.getDrawable(avatar.getContext(), R.drawable.ic_placeholder_president),
                    null, null, null, null, null);
            BindingAdapters.setVisible(this.mboundView3, messageIsImage);
            this.mboundView5.setVisibility(textVisibility);
            BindingAdapters.setTime(this.mboundView5, createdAt, "h:mm", "HH:mm", null);
            // The sender name is always written here, but whether it is visible is decided by the
            // position block below.
            TextViewAdapters.setText(this.titleView, messageContactName);
            this.subtitleView.setVisibility(textVisibility);
            BindingAdapters.bindText(this.subtitleView, messageText, null);
        }

        if ((dirtyFlags & 0xCL) != 0) {
            this.titleView.setVisibility(titleVisibility);
        }
    }

}
