package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared by the delivery address card (shop_item_delivery_address) and the collect ID history row.
 * Each constructor fills the views of its own layout, and the other layout's stay null. The
 * variables are kept untyped; each binding casts them to its own types.
 */
public abstract class AbstractAddressBinding extends ViewDataBinding {

    // The delivery address card.
    public Barrier addressAddChangeBarrier;
    public View addressBottomEdge;
    public TextView addressTitle;
    public View addressTopEdge;
    public View editButton;
    public View changeButton;
    public View addressDistrict;
    public TextView addressName;
    public TextView mobilePhone;
    public TextView address;

    public Object maddressRepository;
    public Object maddressClickListener;
    public Object meditListener;

    // The collect ID history row.
    public FrameLayout holderTimeline;
    public View firstImage;
    public View secondImage;
    public View thirdImage;
    public View fourthImage;
    public View videoRecycler;
    public View authorText;
    public TextView dateText;
    public TextView descriptionText;
    public TextView titleText;

    public Object history;
    public Object historyListener;
    public Object mediaListener;

    // The voucher screen: its included code.
    public VoucherBindingBase voucherCode;

    /** The voucher screen: the included code (layout_voucher_alphanumeric); nothing observed. */
    public AbstractAddressBinding(Object bindingComponent, View root, VoucherBindingBase voucherCode) {
        super(root, 0, bindingComponent);
        this.voucherCode = voucherCode;
    }

    /** The address card: its selected address is observed in slot 0. */
    public AbstractAddressBinding(Object bindingComponent, View root, Barrier addressAddChangeBarrier,
            View addressBottomEdge, TextView addressTitle, View addressTopEdge, TextView editButton,
            TextView changeButton, TextView addressDistrict, TextView addressName, TextView mobilePhone,
            TextView address) {
        super(root, 1, bindingComponent);
        this.addressAddChangeBarrier = addressAddChangeBarrier;
        this.addressBottomEdge = addressBottomEdge;
        this.addressTitle = addressTitle;
        this.addressTopEdge = addressTopEdge;
        this.editButton = editButton;
        this.changeButton = changeButton;
        this.addressDistrict = addressDistrict;
        this.addressName = addressName;
        this.mobilePhone = mobilePhone;
        this.address = address;
    }

    /** The history row: nothing observed. */
    public AbstractAddressBinding(Object bindingComponent, View root, FrameLayout holderTimeline,
            ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
            RecyclerView videoRecycler, TextView authorText, TextView dateText, TextView descriptionText,
            TextView titleText) {
        super(root, 0, bindingComponent);
        this.holderTimeline = holderTimeline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.videoRecycler = videoRecycler;
        this.authorText = authorText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.titleText = titleText;
    }
}
