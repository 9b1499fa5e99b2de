/*
 * Binds one comment to a list row: a container whose alpha and visibility follow the comment, a
 * text view for its body, and an included header binding that receives the date, name, user and a
 * presenter built by the click handler. Each setter stores its variable, ORs a bit into dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose mask overlaps them. The comment's user is LiveData registered as
 * local field 0, so user changes come back through onFieldChange. Lifecycle owner, pending checks
 * and invalidation are all passed on to the header binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.Date;

import app.adapters.TextViewBindings;
import app.config.AppSettings;
import listeners.ItemClickHandler;
import app.items.ItemPresenter;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.JuarezFlavor;

public final class CommentBinding extends CommentItemBinding2 {

    /**
     * Four binding slots, as the constructor reads them: 0 the container, 1 the root LinearLayout,
     * 2 the text view and 3 the included header.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bit map: 1 is the user LiveData, 2 the comment, 8 the position, 32 the click handler and 64
     * a full rebind. Bits from 128 up are only ORed into a local copy inside executeBindings. The
     * starting value -1 reports pending work until the constructor's invalidateAll sets 64.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final UserCountdownBinding header;
    public final TextView textView;

    static {
        String[] layouts = {"layout_article_header"};
        sIncludes.a(1, new int[]{3}, new int[]{R.layout.layout_article_header}, layouts);
    }

    public CommentBinding(View view, DataBindingComponent component) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, sIncludes, null);
        super(component, view, (LinearLayout) bindings[1]);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        // Slot 3 is the included header layout's binding, the same index 3 given in the static
        // block.
        this.header = (UserCountdownBinding) bindings[3];
        if (this.header != null) {
            this.header.mContainingBinding = this;
        }
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        ((LinearLayout) this.rootLayout).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // The header observes LiveData of its own, so it needs the same owner as this row.
        this.header.setLifecycleOwner(owner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while its header has unapplied changes, even when this
        // binding's own bits are clear.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so a full invalidate refreshes every
            // view in this row and in the header.
            this.dirtyFlags = 64;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        boolean changed = false;
        // Only local field 0, the user LiveData registered in executeBindings, is observed here.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        // fieldId 0 is a change of the LiveData value. Bit 1 falls inside mask 67, so only the
        // name and user go back to the header.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // 89 is the comment. Its bit 2 falls inside the 66, 67 and 98 masks, so a new comment
        // refreshes alpha, visibility, text, date, presenter, name and user.
        if (89 == variableId) {
            this.comment = (Comment) obj;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (157 == variableId) {
            // No dirty bit is set and no rebind is requested, and executeBindings never reads
            // itemsHolder.
            this.itemsHolder = (BindingAdapters.ItemsHolder) obj;
        } else if (184 == variableId) {
            setPosition((Integer) obj);
        } else if (16 == variableId) {
            Integer value = (Integer) obj;
        } else if (158 != variableId) {
            return false;
        } else {
            setListener((ItemClickHandler) obj);
        }
        return true;
    }

    public final void setListener(ItemClickHandler<Comment> itemClickHandler) {
        this.clickHandler = itemClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(158);
        requestRebind();
    }

    public final void setPosition(Integer num) {
        this.position = num;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(184);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The bits are read and cleared under the same lock the setters use. A change made
            // during the pass sets its bit again and is picked up by the next pass.
            this.dirtyFlags = 0;
        }
        Comment comment = this.comment;
        Integer position = this.position;
        ItemClickHandler<Comment> clickHandler = this.clickHandler;
        float alpha = 0.0f;
        boolean commentMissing;
        User user;
        String content;
        Date date;
        // 99 is the union of bits 64, 32, 2 and 1. Example: after only setPosition, flags is 8, so
        // every value keeps its default and only the background colour is updated further down.
        if ((flags & 99) != 0) {
            long textFlags = flags & 66;
            if (textFlags != 0) {
                boolean isPending;
                if (comment != null) {
                    isPending = comment.isPending();
                    content = comment.getText();
                    date = comment.getPublishedAt();
                } else {
                    isPending = false;
                    content = null;
                    date = null;
                }
                if (textFlags != 0) {
                    flags |= isPending ? 256 : 128;
                }
                commentMissing = comment == null;
                // A pending comment is drawn at half alpha. The default of 0.0 is never applied,
                // because the alpha is set only under mask 66, which always computes it first.
                alpha = isPending ? 0.5f : 1.0f;
            } else {
                commentMissing = false;
                content = null;
                date = null;
            }
            if ((flags & 67) != 0) {
                LiveData<User> userData = comment != null ? comment.getUser() : null;
                // Passing null, when the comment is null, leaves no user LiveData observed.
                // Otherwise user changes arrive at onFieldChange as local field 0.
                updateLiveDataRegistration(0, userData);
                user = userData != null ? userData.getValue() : null;
            } else {
                user = null;
            }
        } else {
            commentMissing = false;
            content = null;
            user = null;
            date = null;
        }
        long userFlags = flags & 67;
        boolean isAdmin;
        if (userFlags != 0) {
            // A null toggle object counts as a non-admin viewer. Bit 4096 or 2048 records the
            // result for the next step.
            AppSettings.FeatureToggles featureToggles = JuarezFlavor.DEFAULT.getFeatureToggleSettings();
            if (featureToggles != null) {
                isAdmin = featureToggles.isAdmin();
            } else {
                isAdmin = false;
            }
            if (userFlags != 0) {
                if (isAdmin) {
                    flags |= 4096;
                } else {
                    flags |= 2048;
                }
            }
        } else {
            isAdmin = false;
        }
        ItemPresenter presenter = (flags & 98) != 0 && clickHandler != null ? clickHandler.present(comment) : null;
        // The comment's own admin mark is read only when bit 4096 is set, that is, when the viewer
        // is an admin.
        boolean isFromAdmin = (flags & 4096) != 0 && comment != null ? comment.isFromAdmin() : false;
        long adminFlags = flags & 67;
        if (adminFlags != 0) {
            // Non-admin viewers never get the admin branch. Bit 1024 or 512 then decides between
            // the fixed name and the user's full name.
            if (!isAdmin) {
                isFromAdmin = false;
            }
            if (adminFlags != 0) {
                if (isFromAdmin) {
                    flags |= 1024;
                } else {
                    flags |= 512;
                }
            }
        } else {
            isFromAdmin = false;
        }
        // The full name is read only on the 512 branch and is null when the user is null.
        String name = (flags & 512) != 0 && user != null ? user.getFullName() : null;
        long nameFlags = flags & 67;
        if (nameFlags != 0) {
            // Admin comments show a fixed name instead of the user's.
            if (isFromAdmin) {
                name = mRoot.getResources().getString(R.string.comment_admin_name);
            }
        } else {
            name = null;
        }
        if ((flags & 66) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                this.container.setAlpha(alpha);
            }
            // A null comment hides the whole container, because commentMissing is true only in
            // that case.
            BindingAdapters.setGone(this.container, commentMissing);
            this.header.setDate(date);
            TextViewBindings.setText(this.textView, content);
        }
        if ((flags & 72) != 0) {
            // The row's background follows its position in the list.
            BindingAdapters.setBackgroundColor(this.container, position);
        }
        if ((flags & 98) != 0) {
            // The presenter is null when no click handler is set.
            this.header.setDeadline(presenter);
        }
        if (nameFlags != 0) {
            // Example: an admin viewer and an admin comment give the fixed resource name. Any
            // other case gives the user's full name, or null when there is no user.
            this.header.setSubtitle(name);
            this.header.setUser(user);
        }
        this.header.o();
    }
}
