/*
 * Binds the profile content: follow and message buttons, an avatar, a posts RecyclerView, and two
 * containers whose visibility follows the current user's status. dirtyFlags uses bit 1 for a
 * change in CurrentUser.userStatus (observed field 0), bit 2 for a change in the view model's
 * merged posts handler (field 1), bit 4 for a new ProfileFragment and bit 8 for a full invalidate.
 * executeBindings takes and clears these under lock, then updates each group of views only when
 * its mask matches. Button clicks are routed through onClick back to actions on the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import listeners.ClickListener;
import resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.BindingHandler;
import app.places.ProfileViewModel;

public final class ProfileContentBinding  extends ProfileBinding3 implements ClickListener.ClickHandler {


    /**
     * Extra view ids mapped into slots 7 to 9 of the ten-slot array from mapBindings; those views
     * are not kept in fields here.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(com.facebook.stetho.R.id.title, 7);
        viewIds.put(io.intercom.android.R.id.description, 8);
        viewIds.put(R.id.collectIdTitle, 9);
    }

    public final ClickListener profileClickListener;

    public final ClickListener followClickListener;

    public final FrameLayout frame;
    public final ConstraintLayout content;

    public final LinearLayout details;

    public long dirtyFlags = -1;

    public ProfileContentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10,
                null, viewIds));
    }

    private ProfileContentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 2, 6 and 5 hold the follow button, avatar, message button and posts list for
        // the superclass; slots 0, 1 and 4 are kept below as frame, content and details.
        super(bindingComponent, root,
                (MaterialButton) bindings[3],
                (AppCompatImageView) bindings[2],
                (MaterialButton) bindings[6],
                (RecyclerView) bindings[5]);

        this.followButton.setTag(null);

        this.avatarImage.setTag(null);

        this.messageButton.setTag(null);

        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);

        this.content = (ConstraintLayout) bindings[1];
        this.content.setTag(null);

        this.details = (LinearLayout) bindings[4];
        this.details.setTag(null);

        this.postsList.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Id 1 is attached to followButton and id 2 to messageButton in executeBindings; onClick
        // maps 1 to followClickAction and 2 to messageClickAction.
        this.profileClickListener = new ClickListener(this, 1);

        this.followClickListener = new ClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags= 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (62 == variableId) {
            setProfile((ProfileFragment) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        // Field 0 is the user status LiveData and field 1 the merged posts handler; only action id
        // 0 marks the binding dirty, and any other case returns false.
        switch (localFieldId) {
            case 0:
                if (actionId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeProfileMergedPostsHandler(actionId);
        }
        return false;
    }

    public final boolean onChangeProfileMergedPostsHandler(int actionId) {
        if (actionId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setProfile(ProfileFragment fragment) {
        this.profile = fragment;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        ProfileFragment profile = null;

        BindingHandler<Object> viewModelMergedPostsHandler = null;
        int profileContentVisibility = 0;
        int profileNoContentVisibility = 0;

        RecyclerView.Adapter profileState = null;
        LiveData currentUserUserLive = null;
        boolean currentUserUserStatus = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        profile = this.profile;

        // Mask 14 covers bits 2, 4 and 8: the handler, the fragment or a full invalidate. Within
        // it, mask 12 limits the state adapter read to a fragment change or an invalidate.
        if ((dirtyFlags & 14) != 0) {

            if ((dirtyFlags & 12) != 0) {

                    if (profile != null) {
                        profileState = (RecyclerView.Adapter) profile.profileState.getValue();
                    }
            }

            // A null fragment or view model leaves the handler null, and that null still reaches
            // bindItems below.
            ProfileViewModel viewModel = profile != null ? profile.getProfileViewModel() : null;

            if (viewModel != null) {
                viewModelMergedPostsHandler = viewModel.mergedItems;
            }

            G(1, viewModelMergedPostsHandler);

        }

        if ((dirtyFlags & 9) != 0) {
                    currentUserUserLive = CurrentUser.userStatus;

            // Registers the status LiveData as field 0, so its later changes arrive in x and set
            // bit 1.
            updateLiveDataRegistration(0, currentUserUserLive);

            // safeUnbox turns a null LiveData or a null value into false, so an unknown status is
            // handled the same as false.
            currentUserUserStatus = ViewDataBinding.safeUnbox(currentUserUserLive != null
                                                ? (Boolean) currentUserUserLive.getValue() : null);
            if ((dirtyFlags & 9) != 0) {
                if (currentUserUserStatus) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((dirtyFlags & 9) != 0) {
                if (!currentUserUserStatus) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
                // Example: status true gives details VISIBLE and content GONE; false or null gives
                // content VISIBLE and details GONE. The variable named for content is applied to
                // details, and the other to content.
                profileContentVisibility = currentUserUserStatus? View.VISIBLE : View.GONE;
                profileNoContentVisibility = !currentUserUserStatus? View.VISIBLE : View.GONE;
        }

        // Work that depends on no variable runs only on a full invalidate: the click listeners,
        // the avatar load with a null URL and the list's scrolling setup.
        if ((dirtyFlags & 8) != 0) {
            this.followButton.setOnClickListener(this.profileClickListener);
                BindingAdapters.loadImage(this.avatarImage, null,
                    DrawableUtils.getDrawable(this.avatarImage.getContext(),
                        2131231743),
                    null,
                    null,
                    null,
                    null,
                    null);
            this.messageButton.setOnClickListener(this.followClickListener);
            this.postsList.setHasFixedSize(false);
            if (ViewDataBinding.x >= 21) {
                this.postsList.setNestedScrollingEnabled(false);
            }
        }

        if ((dirtyFlags & 9) != 0) {
            this.content.setVisibility(profileNoContentVisibility);

            this.details.setVisibility(profileContentVisibility);
        }

        if ((dirtyFlags & 14) != 0) {
            BindingAdapters.bindItems(this.postsList, viewModelMergedPostsHandler);
        }

        if ((dirtyFlags & 12) != 0) {
            BindingAdapters.bindState(this.postsList, profileState, null);
        }
    }

    @Override
    public final void onClick(int number, View view) {
        switch (number) {
            case 1: {
                ProfileFragment fragment = this.profile;

                // A null fragment or a null action turns the click into a no-op.
                if (fragment != null) {
                        if (fragment.followClickAction != null) {
                            fragment.followClickAction.onClick();
                        }
                }
            }
            break;
            case 2: {
                ProfileFragment fragment = this.profile;

                if (fragment != null) {
                    if (fragment.messageClickAction != null) {
                        fragment.messageClickAction.onClick();
                    }
                }
            }
            break;
        }
    }
}
