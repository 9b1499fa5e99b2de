/*
 * Binds an avatar header: a title LiveData supplies the avatar image URL, a subtitle LiveData
 * supplies the text and visibility of nameView, and a plain name string goes into subtitleView.
 * Setters pass the LiveData to F, store the value and mark a bit; x marks the same bits when an
 * observed LiveData changes. n then reads the current values and refreshes only the views whose
 * bits are set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;

import adapters.TextBindingAdapter;
import resources.DrawableUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import se.velrivik.pitch.utils.BindingAdapters;

public final class CircleAvatarBinding extends ProfileHeaderBinding {
    /**
     * Bits: 1 title, 2 subtitle, 4 name, 8 full rebind; 16 and 32 are set only inside n.
     */
    public long dirtyFlags = -1;

    public CircleAvatarBinding(View view, d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 4, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private CircleAvatarBinding(View view, d_2 bindingComponent, Object[] views) {
        super(bindingComponent, view,
                (CircleImageView) views[1],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[3]);
        avatar.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        nameView.setTag(null);
        subtitleView.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Bit 8 belongs to every mask in n (9, 10 and 12), so it refreshes all three views.
            dirtyFlags = 8;
        }
        z();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        if (9 == variableId) {
            setTitle((LiveData) value);
            return true;
        }
        if (34 == variableId) {
            setSubtitle((LiveData) value);
            return true;
        }
        if (248 == variableId) {
            setName((String) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int __firebase_internal_field_id, int __map_, Object obj) {
        boolean success = false;

        // Local field 0 is the title LiveData and 1 the subtitle LiveData, matching setTitle and
        // setSubtitle; only field id 0 from either source marks a bit, and any other local field
        // returns false.
        if (__firebase_internal_field_id != 0) {
            if (__firebase_internal_field_id != 1) {
                return false;
            }
            LiveData subtitleChangeHandler = (LiveData) obj;
            success = onLabelChanged(__map_);
        } else {
            LiveData titleViewModelChangeHandler = (LiveData) obj;
            if (__map_ == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                success = true;
            }
        }
        return success;
    }

    /**
     * Reached from x for local field 1; field id 0 marks bit 2 and returns true, and any other id
     * returns false.
     */
    public final boolean onLabelChanged(int selectedImageIndex) {
        boolean result = false;
        if (selectedImageIndex == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            result = true;
        }
        return result;
    }

    @Override
    public final void setTitle(LiveData<String> _title) {
        F(0, _title);
        this.titleSource = _title;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        m(9);
        z();
    }

    @Override
    public final void setSubtitle(LiveData<String> _subtitle) {
        F(1, _subtitle);
        this.subtitleSource = _subtitle;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        m(34);
        z();
    }

    @Override
    public final void setName(String _name) {
        this.nameText = _name;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        m(248);
        z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveData<String> titleSource = this.titleSource;
        LiveData<String> subtitleSource = this.subtitleSource;
        String nameText = this.nameText;
        // The title is read only when bit 1 or 8 is set; a null source gives a null URL, which
        // loadImage receives along with the placeholder drawable.
        String titleSourceGetValue = (dirtyFlags & 9) != 0 && titleSource != null ? titleSource.getValue() : null;
        long subtitleDirtyFlags = dirtyFlags & 10;
        int visibility = 0;
        String subtitleSourceValue;

        if (subtitleDirtyFlags != 0) {
            if (subtitleSource != null) {
                subtitleSourceValue = subtitleSource.getValue();
            } else {
                subtitleSourceValue = null;
            }

            // Only null counts as missing: visibility becomes 8, View.GONE, while any non-null
            // string, even an empty one, keeps 0, View.VISIBLE.
            boolean isEmpty = subtitleSourceValue == null;
            if (subtitleDirtyFlags != 0) {
                if (isEmpty) {
                    // Bits 32 and 16 record which branch was taken; nothing later in n reads them.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            if (isEmpty) {
                visibility = 8;
            }
        } else {
            subtitleSourceValue = null;
        }
        long nameDirtyFlags = dirtyFlags & 12;

        if ((dirtyFlags & 9) != 0) {
            CircleImageView avatarView = avatar;
            BindingAdapters.loadImage(avatarView, titleSourceGetValue,
                    DrawableUtils.getDrawable(avatarView.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_placeholder_president),
                    null, null, null, null, null);
        }
        if ((dirtyFlags & 10) != 0) {
            // Visibility and text are both set whenever bit 2 or 8 is set, so a null subtitle
            // hides nameView and passes null as its text.
            nameView.setVisibility(visibility);
            TextBindingAdapter.setText(nameView, subtitleSourceValue);
        }

        if (nameDirtyFlags != 0) {
            // The name string is not observed; it changes only through setName.
            BindingAdapters.bindText(subtitleView, nameText, null);
        }
    }
}
