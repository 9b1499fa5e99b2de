/*
 * Binds one comment row: the comment's text, publish time and pending state, the author's
 * initials, name and verification mark, and a more button that shows a spinner while the comment
 * loads. Setters and two LiveData observers raise bits in dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, derives further bits from feature toggles and the
 * comment, then writes only the views whose bits are set. A tap on the more button reaches the
 * comment listener with the current comment.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build.VERSION;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import java.util.Date;

import listeners.ItemClickHandler;
import app.config.AppSettings;
import app.countdown.CountdownBindings;
import app.listeners.ClickListener;
import app.resources.DrawableResources;
import app.text.TextBindings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.utils.AppFlavor;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CommentItemBinding extends CommentItemBase implements ClickListener.ClickHandler {
    /**
     * Maps layout view IDs to binding slots for views found by ID rather than by binding tag;
     * slots 8 and 9 are filled this way.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout root;
    public final ImageView statusIcon;
    public final TextView bodyText;
    public final ClickListener clickCallback;
    // Bits: 0x1 user data, 0x2 loading data, 0x4 comment, 0x8 position, 0x10 listener, 0x40 full rebind.
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(io.intercom.android.R.id.avatar, 8);
        VIEW_IDS.put(R.id.messageCard, 9);
    }

    public CommentItemBinding(View view, DataBindingComponent bindingComponent) {
        // Collects the layout's views into ten slots: tagged views fill 0 to 7 and the ID-mapped
        // views fill 8 and 9.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, VIEW_IDS);
        MaterialCardView messageCard = (MaterialCardView) bindings[9];
        super(bindingComponent, view, (FrameLayout) bindings[8], (ImageView) bindings[4],
                (TextView) bindings[1], (AppCompatImageButton) bindings[5],
                (TextView) bindings[3], (CountdownTextView) bindings[7]);

        this.avatarFrame.setTag(null);
        this.initialsView.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.statusIcon = (ImageView) bindings[2];
        this.statusIcon.setTag(null);
        this.bodyText = (TextView) bindings[6];
        this.bodyText.setTag(null);
        this.moreButton.setTag(null);
        this.authorName.setTag(null);
        this.timestampView.setTag(null);
        // Registering this instance on the root view lets the library find the binding again from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // Source id 1 stands for the more button's click; onClick does not check it because it is
        // the only source.
        this.clickCallback = new ClickListener(this, 1);
        // The full-rebind bit makes the first executeBindings write every view.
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
            this.dirtyFlags = 64L;
        }

        requestRebind();
    }

    /**
     * Called when an observed LiveData changes. Local field 0 is the comment's user and sets bit
     * 0x1, and local field 1 is the loading flag and sets bit 0x2. Only fieldId 0, a whole-value
     * change, counts; any other id or local field is ignored. Returning true tells the library to
     * schedule a rebind.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean invalidated = false;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData userLiveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                        invalidated = true;
                    }
                }
                return invalidated;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData loadingLiveData = (androidx.lifecycle.MutableLiveData) object;
                return onLoadingChanged(fieldId);
            }
            default:
                return false;
        }
    }

    public final boolean onLoadingChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variables by library-assigned ID: 89 is the comment, 184 the position, 158 the
     * listener and 157 the items holder. The holder is stored without a dirty bit or a rebind
     * request, since executeBindings never reads it. Unknown IDs return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (89 == variableId) {
            this.comment = (Comment) value;
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            notifyPropertyChanged(89);
            requestRebind();
            return true;
        } else if (184 == variableId) {
            setPosition((Integer) value);
            return true;
        } else if (158 == variableId) {
            setCommentListener((ItemClickHandler<Comment>) value);
            return true;
        } else if (157 == variableId) {
            this.itemsHolder = (BindingAdapters.ItemsHolder) value;
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 matters only for hiding the more button; onClick reads the field itself at tap
     * time.
     */
    public final void setCommentListener(ItemClickHandler<Comment> listener) {
        this.commentListener = listener;
        synchronized (this) {
            dirtyFlags |= 16;
        }

        notifyPropertyChanged(158);
        requestRebind();
    }

    public final void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 8;
        }

        notifyPropertyChanged(184);
        requestRebind();
    }

    /**
     * The listener receives whatever comment is bound at tap time, which may be null; with no
     * listener the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        Comment comment = this.comment;
        ItemClickHandler<Comment> listener = this.commentListener;
        boolean callbackBindingNonNull = listener != null;
        if (callbackBindingNonNull) {
            listener.onItemClick(callbackArg, comment);
        }
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change that arrives while views are
     * being written sets fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Comment comment = this.comment;
        Integer position = this.position;
        ItemClickHandler<Comment> listener = this.commentListener;
        boolean badgeGone = true;
        float commentOpacity = 0.0F;
        boolean rootGone;
        User loadedUser;
        boolean initialsMissing;
        Drawable moreDrawable;
        boolean notLoading;
        Date commentTime;
        String commentText;
        String initials;
        // 0x47 covers the user, loading, comment and full-rebind bits; any of these requires
        // re-deriving values from the comment.
        if ((0x47L & dirtyFlags) != 0L) {
            long commentFlags = dirtyFlags & 0x44L;
            if (commentFlags != 0L) {
                boolean isPending;
                if (comment != null) {
                    isPending = comment.isPending();
                    commentTime = comment.getPublishedAt();
                    commentText = comment.getText();
                } else {
                    isPending = false;
                    commentTime = null;
                    commentText = null;
                }
                if (commentFlags != 0L) {
                    // Bits above 0x40 are set only within this pass to record which branch a
                    // derived value took; later masks test them to decide whether a dependent
                    // value must be computed.
                    dirtyFlags |= isPending ? 1024L : 512L;
                }
                rootGone = comment == null;
                // A pending comment is drawn at half opacity, otherwise fully opaque; a null
                // comment hides the whole row.
                commentOpacity = isPending ? 0.5F : 1F;
            } else {
                rootGone = false;
                commentTime = null;
                commentText = null;
            }

            long userFlags = dirtyFlags & 0x45L;
            if (userFlags != 0L) {
                LiveData userLiveData = comment != null ? comment.getUser() : null;
                // Re-registering local field 0 moves the observer to the current comment's user
                // LiveData, or drops it when the comment is null, so a new user value marks bit
                // 0x1 through x.
                updateLiveDataRegistration(0, userLiveData);
                loadedUser = userLiveData != null ? (User) userLiveData.getValue() : null;
                initials = loadedUser != null ? loadedUser.getFullNameFirstLetters() : null;
                initialsMissing = initials == null;
                if (userFlags != 0L) {
                    dirtyFlags |= initialsMissing ? 16384L : 8192L;
                }
            } else {
                initialsMissing = false;
                loadedUser = null;
                initials = null;
            }

            long loadingFlags = dirtyFlags & 0x46L;
            if (loadingFlags != 0L) {
                LiveData loadingLiveData = comment != null ? comment.isLoading() : null;
                updateLiveDataRegistration(1, loadingLiveData);
                // A null LiveData or null value unboxes to false, so the button shows the more
                // icon and is selected unless loading is true.
                boolean loadingValueUnboxed = ViewDataBinding.safeUnbox(loadingLiveData != null ? (Boolean) loadingLiveData.getValue() : null);
                if (loadingFlags != 0L) {
                    dirtyFlags |= loadingValueUnboxed ? 65536L : 32768L;
                }
                Context context = moreButton.getContext();
                int drawableId = loadingValueUnboxed ? R.drawable.ic_spinner : R.drawable.ic_more_vert;
                moreDrawable = DrawableResources.getDrawable(context, drawableId);
                notLoading = ViewDataBinding.safeUnbox(!loadingValueUnboxed);
            } else {
                moreDrawable = null;
                notLoading = false;
            }
        } else {
            rootGone = false;
            moreDrawable = null;
            notLoading = false;
            loadedUser = null;
            initialsMissing = false;
            commentTime = null;
            commentText = null;
            initials = null;
        }

        boolean u18Enabled;
        boolean womenDisabled;
        boolean u18Disabled;
        if ((dirtyFlags & 0x45L) != 0L) {
            // Feature toggles are read on each pass that touches the comment or user; with no
            // toggles both the women and U18 features count as off.
            final AppSettings.FeatureToggles featureToggles = AppFlavor.DEFAULT.getFeatureToggleSettings();
            boolean womenEnabled;
            if (featureToggles != null) {
                womenEnabled = featureToggles.isWomenEnabled();
                u18Enabled = featureToggles.isU18Enabled();
            } else {
                u18Enabled = false;
                womenEnabled = false;
            }
            if ((dirtyFlags & 0x2045L) != 0L) {
                dirtyFlags |= u18Enabled ? 4194304L : 2097152L;
            }
            womenDisabled = !womenEnabled;
            if ((dirtyFlags & 0x45L) != 0L) {
                dirtyFlags |= womenDisabled ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x44L) != 0L) {
                u18Disabled = !u18Enabled;
                // Bit 0x800 records that U18 is on, which is the only case where the status icon
                // can show.
                dirtyFlags |= u18Disabled ? 0x1000L : 0x800L;
            } else {
                u18Disabled = false;
            }
        } else {
            u18Enabled = false;
            womenDisabled = false;
            u18Disabled = false;
        }

        // The more button is hidden exactly when the listener is null, evaluated under the same
        // listener or full-rebind mask that guards setHidden.
        boolean hideMoreButton = (dirtyFlags & 0x50L) != 0L && listener == null;

        boolean fromAdmin;
        boolean notFromAdmin;
        // fromAdmin is read only when U18 is on, signalled by bit 0x400000 or 0x800; notFromAdmin
        // is its negation under 0x800.
        if ((dirtyFlags & 0x400800L) != 0L) {
            fromAdmin = comment != null ? comment.isFromAdmin() : false;
            notFromAdmin = (dirtyFlags & 0x800L) != 0L ? !fromAdmin : false;
        } else {
            fromAdmin = false;
            notFromAdmin = false;
        }

        boolean userBadgeHidden = (dirtyFlags & 0x80000L) != 0L && loadedUser == null;
        // The status icon shows only when U18 is on and the comment is from an admin: U18 on with
        // an admin comment gives false, U18 off gives true.
        boolean statusIconGone = (dirtyFlags & 0x44L) != 0L ? u18Disabled || notFromAdmin : false;
        long userBindFlags = dirtyFlags & 0x45L;
        // The user badge is hidden when the women toggle is off or no user is loaded; bit 0x20000
        // records that it is visible, which permits the verification check below.
        if (userBindFlags != 0L) {
            if (womenDisabled) {
                userBadgeHidden = true;
            }
            dirtyFlags |= userBadgeHidden ? 0x40000L : 0x20000L;
        } else {
            userBadgeHidden = false;
        }

        // The admin name only replaces the user's name when the U18 toggle is on.
        boolean initialsGone;
        if ((dirtyFlags & 0x2045L) != 0L) {
            if (!u18Enabled) {
                fromAdmin = false;
            }
            if ((dirtyFlags & 0x45L) != 0L) {
                dirtyFlags |= fromAdmin ? 0x100L : 0x80L;
            }
            // Initials are hidden when the user has none, or when the admin name takes over.
            initialsGone = (dirtyFlags & 0x45L) != 0L ? initialsMissing || fromAdmin : false;
        } else {
            fromAdmin = false;
            initialsGone = false;
        }

        // The user's full name is read only when bit 0x80, meaning not shown as admin, is set.
        String userName = (dirtyFlags & 0x80L) != 0L && loadedUser != null ? loadedUser.getFullName() : null;
        boolean notVerified = (dirtyFlags & 0x20000L) != 0L ? !(loadedUser != null && loadedUser.isVerified()) : false;
        long userViewFlags = 0x45L & dirtyFlags;
        if (userViewFlags != 0L) {
            if (fromAdmin) {
                userName = authorName.getResources().getString(R.string.comment_admin_name);
            }
            // badgeGone starts true, so the avatar frame stays hidden unless the badge is allowed
            // and the user is verified: women on and a loaded, verified user gives badgeGone
            // false.
            if (!userBadgeHidden) {
                badgeGone = notVerified;
            }
        } else {
            userName = null;
            badgeGone = false;
        }

        // User-dependent views are written only under the user, comment or full-rebind bits, the
        // same passes that computed these values.
        if (userViewFlags != 0L) {
            BindingAdapters.setGone(avatarFrame, badgeGone);
            BindingAdapters.setGone(initialsView, initialsGone);
            TextBindings.setText(this.initialsView, initials);
            TextBindings.setText(this.authorName, userName);
        }

        if ((0x44L & dirtyFlags) != 0L) {
            if (VERSION.SDK_INT >= 11) {
                root.setAlpha(commentOpacity);
            }
            BindingAdapters.setGone(this.root, rootGone);
            BindingAdapters.setGone(this.statusIcon, statusIconGone);
            TextBindings.setText(this.bodyText, commentText);
            // A null comment passes a null date to the countdown view.
            CountdownBindings.setCountdown(this.timestampView, commentTime, null);
        }

        // 72 is 0x48, the position or full-rebind bit.
        if ((72L & dirtyFlags) != 0L) {
            BindingAdapters.setItemPosition(this.root, position);
        }
        // 70 is 0x46, the loading, comment or full-rebind bits, matching the mask under which the
        // drawable and selected state were computed.
        if ((70L & dirtyFlags) != 0L) {
            BindingAdapters.setSelected(this.moreButton, notLoading);
            BindingAdapters.setImageDrawable(this.moreButton, moreDrawable);
        }
        // The click callback never changes, so it is attached only on a full rebind.
        if ((64L & dirtyFlags) != 0L) {
            this.moreButton.setOnClickListener(clickCallback);
        }
        // 80 is 0x50, the listener or full-rebind bit.
        if ((80L & dirtyFlags) != 0L) {
            BindingAdapters.setHidden(this.moreButton, hideMoreButton, false);
        }
    }
}
