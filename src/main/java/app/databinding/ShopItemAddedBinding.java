/*
 * Binds the shop's item-added card: it shows the added product's first image and its formatted
 * total, shows or hides the card from an active flag, and forwards card clicks to a listener set
 * by the caller. E maps variable ids 80, 206 and 131 to setActive, setLoadingState and
 * setClickHandler, which set dirty bits 0x2, 0x1 and 0x4; u sets 0x8 for the first full bind. n
 * reads and clears the bits, then updates only the views those bits reach.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import app.shop.AddedProduct;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ShopItemAddedBinding extends ActionBarBinding implements ClickListener.ClickHandler {

    /**
     * Layout ids for slots 3 and 4 of the five slots the constructor requests; this class keeps
     * only slots 0 to 2, as the card, the icon and the title.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.text_added, 3);
        viewIds.put(R.id.view_cart, 4);
    }

    public long dirtyFlags = -1;
    public final CardView cardView;
    public final ClickListener clickListener6;

    public ShopItemAddedBinding(View view, d_2 bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.w(bindingComponent, view, 5, null, viewIds));
    }

    private ShopItemAddedBinding(d_2 bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]
        );

        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The card's own click listener; onCallbackClick reads clickListener at click time, so a
        // new handler (bit 0x4) needs no rebind.
        this.clickListener6 = new ClickListener(this, 1);

        u();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        if (80 == variableId) {
            setActive((Boolean) value);
        } else if (206 == variableId) {
            setLoadingState((androidx.lifecycle.MutableLiveData<AddedProduct>) value);
        } else if (131 == variableId) {
            setClickHandler((View.OnClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void setActive(Boolean value) {
        this.enabledFlag = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(80);
        z();
    }

    @Override
    public final void setClickHandler(View.OnClickListener value) {
        this.clickListener = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        m(131);
        z();
    }

    @Override
    public final void setLoadingState(androidx.lifecycle.MutableLiveData<AddedProduct> value) {
        // Index 0 is the one x routes to updateLiveDataLoadingState, so later changes to this
        // LiveData set bit 0x1 as well.
        F(0, value);
        this.loadingState = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(206);
        z();
    }

    @Override
    public final void onCallbackClick(int sourceId, View callbackArg0) {
        View.OnClickListener clickHandler = this.clickListener;
        boolean handlerNotNull = (clickHandler != null);

        if (handlerNotNull) {
            clickHandler.onClick(callbackArg0);
        }
    }

    @Override
    public final void n() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean active = enabledFlag;
        AddedProduct product = null;

        LiveData loadingState = this.loadingState;
        String formattedTotal = null;
        String iconUrl = null;

        // Computed only under mask 0xa (active changed or a full bind), the same mask that guards
        // setVisible, so the false default never reaches the view.
        boolean notLoading = (_dirtyFlags & 0xaL) != 0 ? C(active) : false;
        boolean productNotNull = false;

        if ((_dirtyFlags & 0x9L) != 0) {
            if (loadingState != null) {
                product = (AddedProduct) loadingState.getValue();
            }
            productNotNull = product != null;

            // Bits 0x10 to 0x80 exist only in this local copy and choose which values to compute:
            // 0x20 and 0x80 when there is a product, 0x10 and 0x40 when there is none.
            if ((_dirtyFlags & 0x9L) != 0) {
                if (productNotNull) {
                    _dirtyFlags |= 0x20L;
                    _dirtyFlags |= 0x80L;
                } else {
                    _dirtyFlags |= 0x10L;
                    _dirtyFlags |= 0x40L;
                }
            }
        }

        if ((_dirtyFlags & 0x20L) != 0) {
            // The total is the product's sale price times the quantity added, as the cart sums it; no
            // product counts 0.
            float total = 0.0F;
            if (product != null && product.getProduct() != null) {
                // Example: a sale price of 12.5 and a quantity of 2 give 25.0, which is passed as
                // a Float to the format string; an AddedProduct whose getProduct is null formats
                // as 0.
                total = product.getProduct().getSalePrice() * product.getQuantity();
            }
            formattedTotal = titleView
                    .getResources()
                    .getString(
                            R.string.shop_item_details_added_product_total,
                            Float.valueOf(total)
                    );
        }

        if ((_dirtyFlags & 0x80L) != 0) {
            // The icon is the product's first picture.
            if (product != null && product.getProduct() != null && !product.getProduct().getImages().isEmpty()) {
                iconUrl = product.getProduct().getImages().get(0);
            }
        }

        if ((_dirtyFlags & 0x9L) != 0) {
            // Without a product both values become empty strings, so the image and the title are
            // cleared instead of keeping the last product's values.
            if (!productNotNull) {
                formattedTotal = "";
                iconUrl = "";
            }
            BindingAdapters.loadImage(
                    iconView,
                    iconUrl,
                    null, null,
                    null, null, null,
                    null
            );
            TextViewBindingAdapter.setText(titleView, formattedTotal);
        }

        if ((_dirtyFlags & 0xaL) != 0) {
            BindingAdapters.setVisible(cardView, notLoading);
        }

        // Runs only on the full bind, so the card's listener and click effect are set once.
        if ((_dirtyFlags & 0x8L) != 0) {
            cardView.setOnClickListener(this.clickListener6);
            BindingAdapters.setClickEffect(cardView, false, true);
        }
    }


    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int i, int localFieldId, Object obj) {
        switch (i) {
            case 0:
                return updateLiveDataLoadingState((androidx.lifecycle.MutableLiveData) obj, localFieldId);

            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the LiveData dirty and reports a change.
     */
    private boolean updateLiveDataLoadingState(androidx.lifecycle.MutableLiveData bindingObject, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default: return false;
        }
    }

}
