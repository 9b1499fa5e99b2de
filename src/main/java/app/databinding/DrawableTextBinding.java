/*
 * Binds an icon, a title and a subtitle into a row layout through the fields inherited from
 * IconTitleBinding. Each setter stores its value, sets its own dirty bit, notifies property
 * observers and requests a rebind. executeBindings then updates only the views whose bit, or the
 * full-rebind bit, is set. setVariable routes the three variable ids to those setters.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.text.TextBindings;
import se.velrivik.pitch.utils.BindingAdapters;

public final class DrawableTextBinding extends IconTitleBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the bottom spacer is found by ID (slot 4); the views in slots 0 to 3 are found by
        // their binding tags.
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.bottom_spacer, 4);
    }

    public DrawableTextBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DrawableTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags are cleared once the views are captured; the root is then tagged with this binding
        // for later lookup.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.subtitleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 subtitle, 0x2 icon, 0x4 title, 0x8 full rebind. Setting 0x8 alone
                // reaches every view because each mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false. A value of the wrong type for a known id fails the cast with a
        // ClassCastException.
        if (195 == variableId) {
            setSubtitle((String) variable);
        }
        else if (71 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (45 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding's property, while requestRebind
        // schedules the view update itself.
        notifyPropertyChanged(195);
        requestRebind();
    }
    @Override
    public final void setIcon(@Nullable Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }
    @Override
    public final void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is cleared under the lock, and the views are then updated outside it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String subtitle = this.subtitle;
        Drawable icon = this.icon;
        String title = this.title;
        // 0xc is title (0x4) or full rebind (0x8). For example, flags of 0x2 after setIcon skip
        // this block and the subtitle block and update only the icon.
        if ((dirtyFlags & 0xcL) != 0) {
            TextBindings.setText(this.titleView, title);
        }
        // 0xa is icon (0x2) or full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setDrawable(this.iconView, icon);
        }
        // 0x9 is subtitle (0x1) or full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindings.setText(this.subtitleView, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
