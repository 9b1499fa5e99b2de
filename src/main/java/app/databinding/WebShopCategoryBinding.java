/*
 * Binds a WebShopCategory to a card with a circular image, a title and a button. The image comes
 * from a resource string, the title and button text come from resource ids, and a button click
 * runs the category's own click action. Bit 1 marks a new category and bit 2 a full invalidation;
 * executeBindings redraws under mask 3 and attaches the click callback only under bit 2.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import callback.ClickListener;
import se.velrivik.pitch.model.entities.shop.WebShopCategory;
import se.velrivik.pitch.utils.BindingAdapters;
import listeners.ClickAction2;

public final class WebShopCategoryBinding extends CommonBinding implements ClickListener.ClickHandler {
    public long dirtyFlags;
    public final ClickListener clickCallback;

    public WebShopCategoryBinding(View view, DataBindingComponent root) {
        // No id-matched views are needed, so the four views fill slots 0 to 3 and the index map is
        // null.
        this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, null));
    }

    private WebShopCategoryBinding(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, (CircleImageView) bindings[1], (MaterialButton) bindings[3], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((CircleImageView) this.secondaryView).setTag(null);
        ((MaterialButton) this.primaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.tertiaryView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not inspect it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 89:
                // The category is stored in the inherited quaternaryView field; bit 1 triggers a
                // content redraw but does not rewire the listener.
                this.quaternaryView = (WebShopCategory) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(89);
                requestRebind();
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The category and its action are read at click time, so a new category's action applies
        // without rebinding; if either one is null, the click does nothing.
        WebShopCategory category = (WebShopCategory) this.quaternaryView;
        if (category != null) {
            ClickAction2 action = category.getGetSimpleClick();
            if (action != null) {
                action.onClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WebShopCategory category = (WebShopCategory) this.quaternaryView;
        int title;
        int buttonText;
        String imageResString;
        // A null category gives resource id 0 for both texts and a null image string, and these
        // are still passed to the adapters below.
        if ((dirtyFlags2 & 3) != 0 && category != null) {
            title = category.getTitle();
            imageResString = category.getImageResString();
            buttonText = category.getButtonText();
        } else {
            title = 0;
            imageResString = null;
            buttonText = 0;
        }
        if ((dirtyFlags2 & 3) != 0) {
            BindingAdapters.setImageResString((CircleImageView) this.secondaryView, imageResString);
            BindingAdapters.setTextRes((MaterialButton) this.primaryView, buttonText);
            BindingAdapters.setTextRes((AppCompatTextView) this.tertiaryView, title);
        }
        // The callback is attached on each full invalidation, and it reads the current category
        // itself.
        if ((dirtyFlags2 & 2) != 0) {
            ((MaterialButton) this.primaryView).setOnClickListener(this.clickCallback);
        }
    }
}
