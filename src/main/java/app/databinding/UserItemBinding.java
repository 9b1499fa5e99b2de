/*
 * Binds a user row made of initials, a badge icon, a time dot, a clickable name-and-team area, a
 * countdown date and a subtitle. Four setters each store a value, set one dirty bit and request a
 * rebind. executeBindings combines the user with the app's feature toggles to decide which of the
 * badge icon, initials and time dot show. Clicks on the name-and-team area go to the Deadline
 * variable, and that area is visible only while a deadline is set. Bits above 0x10 are set inside
 * executeBindings to carry each branch decision to later steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import java.util.Date;

import app.common.Deadline;
import app.config.AppSettings;
import app.countdown.CountdownBindings;
import app.listeners.ClickListener;
import app.text.TextBindings;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.custom.CountdownTextView;
import se.velrivik.pitch.utils.AppFlavor;
import se.velrivik.pitch.utils.BindingAdapters;

public final class UserItemBinding extends UserCountdownBinding implements ClickListener.ClickHandler {

    /**
     * Slot 7 (the avatar container) and slot 8 are found by ID; the other slots are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(io.intercom.android.R.id.avatar, 7);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.time_dot, 8);
    }
    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final ImageView timeDot;
    public final ClickListener clickHandler;

    public UserItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots; slot 0 is the root LinearLayout and slots 1 to 6 hold the initials, time
        // dot, label, name-and-team area, countdown and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (CountdownTextView) bindings[5]
            , (TextView) bindings[3]
            );
        TextView timeDotText = (TextView) bindings[8];
        this.icon.setTag(null);
        this.nameAndTeamIcon.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nameText = (AppCompatTextView) bindings[1];
        this.nameText.setTag(null);
        this.timeDot = (ImageView) bindings[2];
        this.timeDot.setTag(null);
        this.timeView.setTag(null);
        this.labelView.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 reaches onClick, which ignores it because only the name-and-team area is
        // clickable.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 date, 0x2 deadline, 0x4 user, 0x8 subtitle, 0x10 full rebind. Setting
                // 0x10 alone reaches every view, because each mask in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; each known id goes through its typed setter, so a wrong type
        // fails the cast.
        if (75 == variableId) {
            setDate((Date) variable);
        }
        else if (117 == variableId) {
            setDeadline((Deadline) variable);
        }
        else if (261 == variableId) {
            setUser((User) variable);
        }
        else if (251 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDate(@Nullable Date Date) {
        this.date = Date;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }
    @Override
    public final void setDeadline(@Nullable Deadline Deadline) {
        this.deadline = Deadline;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(117);
        requestRebind();
    }
    @Override
    public final void setUser(@Nullable User User) {
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(261);
        requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(251);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Does nothing without a deadline; otherwise the deadline handles the click and receives
        // the clicked view.
        Deadline deadline = this.deadline;
        boolean builtInNull = (deadline != null);
        if (builtInNull) {
            deadline.onClick(callbackArg_0);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; the local copy then gains the intermediate
        // bits below.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date date = this.date;
        Deadline deadline = this.deadline;
        User user = this.user;
        String subtitle = this.subtitle;
        boolean verifiedBadgeEnabled;
        boolean adminBadgeEnabled;
        String userFullNameFirstLetters;
        boolean userIsNull;
        boolean adminBadgeDisabled;
        // 0x14 is user (0x4) or full rebind (0x10). Toggles are read only in this block, so a
        // toggle change appears on the next user change or full rebind. Missing toggles count as
        // both badges disabled.
        if ((dirtyFlags & 0x14L) != 0) {
            AppSettings.FeatureToggles featureToggles = AppFlavor.DEFAULT.getFeatureToggleSettings();
            if (featureToggles != null) {
                verifiedBadgeEnabled = featureToggles.isVerifiedBadgeEnabled();
                adminBadgeEnabled = featureToggles.isAdminBadgeEnabled();
            } else {
                adminBadgeEnabled = false;
                verifiedBadgeEnabled = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                // 0x100 records that the verified toggle is on, and 0x80 that it is off.
                if (verifiedBadgeEnabled) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x81000L) != 0) {
                if (adminBadgeEnabled) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if (user != null) {
                // Initials come from the user and are null when there is no user.
                userFullNameFirstLetters = user.getFullNameFirstLetters();
            } else {
                userFullNameFirstLetters = null;
            }
            userIsNull = (user == null);
            if ((dirtyFlags & 0x14L) != 0) {
                if (userIsNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            adminBadgeDisabled = !adminBadgeEnabled;
            if ((dirtyFlags & 0x14L) != 0) {
                // 0x400 records that the admin toggle is off, and 0x200 that it is on.
                dirtyFlags |= adminBadgeDisabled ? 0x400L : 0x200L;
            }
        } else {
            userFullNameFirstLetters = null;
            adminBadgeEnabled = false;
            verifiedBadgeEnabled = false;
            userIsNull = false;
            adminBadgeDisabled = false;
        }
        int nameAndTeamIconVisibility;
        // 0x12 is deadline (0x2) or full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            boolean hasDeadline = (deadline != null);
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hasDeadline ? 0x4000L : 0x2000L;
            }
            nameAndTeamIconVisibility = hasDeadline ? View.VISIBLE : View.GONE;
        } else {
            nameAndTeamIconVisibility = 0;
        }
        boolean noAdminBadge;
        if ((dirtyFlags & 0x14L) != 0) {
            // No admin state is shown when the admin toggle is off or there is no user. Bit
            // 0x200000 marks the opposite case and later allows isAdmin() to be read.
            noAdminBadge = adminBadgeDisabled || userIsNull;
            if ((dirtyFlags & 0x14L) != 0) {
                if (noAdminBadge) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            noAdminBadge = false;
        }
        boolean userAdmin;
        boolean showVerified;
        if ((dirtyFlags & 0x10100L) != 0) {
            if ((dirtyFlags & 0x10000L) != 0 && user != null) {
                userAdmin = user.isAdmin();
            } else {
                userAdmin = false;
            }
            // The verified badge is only considered when the verified toggle is on (bit 0x100) and
            // a user exists.
            showVerified = (dirtyFlags & 0x100L) != 0 && user != null;
        } else {
            userAdmin = false;
            showVerified = false;
        }
        // Initials are hidden when a user has none, and the next step also hides them when there
        // is no user.
        boolean hideInitials = (dirtyFlags & 0x20L) != 0 && userFullNameFirstLetters == null;
        if ((dirtyFlags & 0x14L) != 0) {
            if (userIsNull) {
                hideInitials = true;
            }
            if (!verifiedBadgeEnabled) {
                showVerified = false;
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (hideInitials) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (showVerified) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            showVerified = false;
            hideInitials = false;
        }
        boolean timeDotGone;
        // isAdmin() is read only when the admin toggle is on and a user exists; the time dot then
        // shows just for admins.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (user != null) {
                userAdmin = user.isAdmin();
            }
            timeDotGone = !userAdmin;
        } else {
            timeDotGone = false;
        }
        // The user's own verified state counts only when the badge may show at all (bit 0x40000).
        boolean userVerified = (dirtyFlags & 0x40000L) != 0 && user != null ? user.isVerified() : false;
        // When initials are present (bit 0x80000) and the admin toggle is on, an admin user's
        // initials are hidden.
        boolean adminInitials = (dirtyFlags & 0x80000L) != 0 && adminBadgeEnabled ? userAdmin : false;
        boolean notVerified;
        if ((dirtyFlags & 0x14L) != 0) {
            if (!showVerified) {
                userVerified = false;
            }
            if (noAdminBadge) {
                // Without an admin badge the time dot is always gone, whatever the user.
                timeDotGone = true;
            }
            notVerified = !userVerified;
            if ((dirtyFlags & 0x14L) != 0) {
                if (notVerified) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            notVerified = false;
            timeDotGone = false;
        }
        boolean userChanged = (dirtyFlags & 0x14L) != 0;
        // Example: admin toggle on, verified toggle off, admin user with initials. The dot shows,
        // adminInitials hides the initials, and iconGone below is false, so the icon shows.
        boolean nameTextGone = userChanged ? (hideInitials ? true : adminInitials) : false;
        // The icon hides only when the user is neither shown as verified nor an admin under the
        // admin toggle. For example, with both toggles off, a user with initials gets no icon and
        // no dot but keeps the initials.
        boolean iconGone = (dirtyFlags & 0x1000L) != 0 ? !(adminBadgeEnabled ? userAdmin : false) : false;
        // The result is used only for a user change, and a shown verified badge always keeps the
        // icon visible.
        if (!userChanged || !notVerified) {
            iconGone = false;
        }
        if (userChanged) {
            BindingAdapters.setGone(this.icon, iconGone);
            TextBindings.setText(this.nameText, userFullNameFirstLetters);
            BindingAdapters.setGone(this.nameText, nameTextGone);
            BindingAdapters.setGone(this.timeDot, timeDotGone);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on full rebind, because the handler object never changes.
            this.nameAndTeamIcon.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.nameAndTeamIcon.setVisibility(nameAndTeamIconVisibility);
        }
        // 0x11 is date (0x1) or full rebind.
        if ((dirtyFlags & 0x11L) != 0) {
            CountdownBindings.setDate(this.timeView, date, null);
        }
        // 0x18 is subtitle (0x8) or full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            TextBindings.setText(this.labelView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
