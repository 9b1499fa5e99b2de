/*
 * Binds a Starting11 card. setVariable and the two listener setters store a Starting11 and two
 * ItemClickListeners in the inherited fields countdownView, footerView and badgeView, and each of
 * them sets a dirty bit and requests a rebind. executeBindings snapshots the flags and uses
 * getCompleted() to decide which pair of views is shown. On a full invalidation it also installs
 * two ClickListener handlers on the buttons. onClick routes source id 1 or 2 to the matching
 * listener together with the current Starting11, and it reads both of them at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import listeners.ItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.Starting11;

public final class Starting11CardBinding extends ItemDetailsBinding implements ClickListener.ClickHandler {
    /**
     * Gives views located by id a slot in the bindings array: the logo at 5 and the header barrier
     * at 6.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    // Bit 1: starting 11, bit 2: select listener, bit 4: complete listener, bit 8: invalidate all.
    public long dirtyFlags = -1L;
    public final ClickListener secondaryClickHandler;
    public final ClickListener primaryClickHandler;

    static {
        viewIds.put(R.id.iv_logo, 5);
        viewIds.put(R.id.br_header, 6);
    }

    public Starting11CardBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private Starting11CardBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (Barrier) bindings[6], (MaterialButton) bindings[3], (MaterialButton) bindings[4], (ImageView) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        ((MaterialButton) secondaryView).setTag(null);
        ((MaterialButton) container).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((TextView) subtitleView).setTag(null);
        ((TextView) priceView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handlers are created before invalidateAll so the first full pass has them to install.
        // primaryClickHandler carries id 1 and secondaryClickHandler id 2, the two ids onClick
        // switches on.
        this.secondaryClickHandler = new ClickListener(this, 2);
        this.primaryClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 89 stores the Starting11 inline, and ids 224 and 36 go through the listener setters.
        // Any other id returns false, which tells the caller the variable is not used here.
        if (89 == variableId) {
            countdownView = (Starting11) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (224 == variableId) {
            setSelectListener((ItemClickListener) variable);
        } else if (36 != variableId) {
            return false;
        } else {
            setCompleteListener((ItemClickListener) variable);
        }
        return true;
    }

    /**
     * Bit 4 is never tested in executeBindings. onClick looks the listener up on each click, so
     * replacing it needs no view work. The same holds for the select listener's bit 2.
     */
    public final void setCompleteListener(ItemClickListener<Starting11> itemClickListener) {
        badgeView = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    public final void setSelectListener(ItemClickListener<Starting11> itemClickListener) {
        footerView = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(224);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasListener = false;
        Starting11 starting;
        // Source 1, installed on secondaryView, calls the listener in badgeView, and source 2, on
        // container, calls the one in footerView. Each receives the current Starting11, which may
        // be null. The click is ignored when that listener is unset or the id is neither.
        if (sourceId != 1) {
            if (sourceId == 2) {
                starting = (Starting11) countdownView;
                ItemClickListener startingClickListener = (ItemClickListener) footerView;
                if (startingClickListener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    startingClickListener.onItemClick(starting);
                }
            }
        } else {
            starting = (Starting11) countdownView;
            ItemClickListener firstStartingClickListener = (ItemClickListener) badgeView;
            if (firstStartingClickListener != null) {
                hasListener = true;
            }
            if (hasListener) {
                firstStartingClickListener.onItemClick(starting);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Starting11 starting = (Starting11) countdownView;
        boolean nullObjectStarting11And11Completed = false;
        int primaryVisibility = 0;
        int secondaryVisibility = 0;
        // Mask 9 is the Starting11 bit plus the invalidate-all bit, and a null Starting11 counts
        // as not completed. For example, getCompleted() true gives secondaryVisibility GONE (8)
        // and primaryVisibility VISIBLE (0); false or null gives the reverse.
        if ((dirtyFlags & 9) != 0) {
            if (starting != null) {
                nullObjectStarting11And11Completed = starting.getCompleted();
            }
            if ((dirtyFlags & 9) != 0) {
                int branchFlag;
                long updatedFlags;
                if (nullObjectStarting11And11Completed) {
                    updatedFlags = dirtyFlags | 32;
                    branchFlag = 128;
                } else {
                    updatedFlags = dirtyFlags | 16;
                    branchFlag = 64;
                }
                dirtyFlags = updatedFlags | ((long) branchFlag);
            }
            int visibility;
            if (nullObjectStarting11And11Completed) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            secondaryVisibility = visibility;
            if (nullObjectStarting11And11Completed) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            primaryVisibility = visibility;
        }
        // Handlers are installed only on a full invalidation, since they never need replacing.
        if ((dirtyFlags & 8) != 0) {
            ((MaterialButton) secondaryView).setOnClickListener(this.primaryClickHandler);
            ((MaterialButton) container).setOnClickListener(this.secondaryClickHandler);
        }
        // secondaryView and subtitleView take one visibility and container and priceView the
        // other, so exactly one pair shows.
        if ((dirtyFlags & 9) != 0) {
            ((MaterialButton) secondaryView).setVisibility(secondaryVisibility);
            ((MaterialButton) container).setVisibility(primaryVisibility);
            ((TextView) subtitleView).setVisibility(secondaryVisibility);
            ((TextView) priceView).setVisibility(primaryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
