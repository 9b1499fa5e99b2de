package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/**
 * Shared by several rows and profile sections (a chat attachment, ticket and voucher lists, a
 * table row, a player, a commentator image, a shipping option). Each constructor fills the views
 * of its layout, and the rest stay null. Views and variables are kept untyped where their bindings
 * cast them.
 */
public abstract class AttachmentBaseBinding extends ViewDataBinding {

    // A chat attachment.
    public Barrier barrierImage;
    public MaterialCardView imageHolder;
    public View createdAtText;
    public View messageText;
    public View sizeText;

    // The profile's tickets and vouchers.
    public TextView emptyStateDescription;
    public TextView emptyStateTitle;
    public View recyclerView;
    public TextView ticketsTitle;
    public AppCompatImageView voucherEmptyStateIcon;
    public View vouchersList;
    public TextView vouchersTitle;

    // A table row.
    public TextView rankText;

    // A player.
    public View unselectedIcon;
    public View selectedIcon;
    public View avatar;

    // A commentator image.
    public View imageView;
    public View likeButton;
    public View commentButton;

    // A shipping option.
    public AppCompatCheckBox checkBox;
    public TextView titleView;
    public TextView priceView;
    public androidx.lifecycle.MutableLiveData<se.velrivik.pitch.model.entities.response.shop.ShippingMethod> liveData;
    public se.velrivik.pitch.model.entities.response.shop.ShippingMethod method;
    public app.selection.SelectionCallback<se.velrivik.pitch.model.entities.response.shop.ShippingMethod> listener;

    public Object mItem;
    public Object fragment;
    public Object profileFragment;
    public Object mEntry;
    public Object mFavoriteTeam;
    public Object mOnItemClick;
    public Object mPosition;
    public Object mRank;
    public Object player;
    public Object selectListener;
    public Object unselectListener;
    public Object comment;
    public Object itemClickListener;
    public Object viewModel;

    /** A chat attachment. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            Barrier barrierImage, MaterialCardView imageHolder, AppCompatTextView createdAtText,
            AppCompatTextView messageText, AppCompatTextView sizeText) {
        super(root, localFieldCount, bindingComponent);
        this.barrierImage = barrierImage;
        this.imageHolder = imageHolder;
        this.createdAtText = createdAtText;
        this.messageText = messageText;
        this.sizeText = sizeText;
    }

    /** The profile's tickets; recyclerView is an ElementsListView. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyStateDescription, TextView emptyStateTitle, View recyclerView,
            TextView ticketsTitle, AppCompatImageView voucherEmptyStateIcon) {
        super(root, localFieldCount, bindingComponent);
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateTitle = emptyStateTitle;
        this.recyclerView = recyclerView;
        this.ticketsTitle = ticketsTitle;
        this.voucherEmptyStateIcon = voucherEmptyStateIcon;
    }

    /** The profile's vouchers. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            TextView emptyStateDescription, TextView emptyStateTitle, RecyclerView vouchersList,
            AppCompatImageView voucherEmptyStateIcon, TextView vouchersTitle) {
        super(root, localFieldCount, bindingComponent);
        this.emptyStateDescription = emptyStateDescription;
        this.emptyStateTitle = emptyStateTitle;
        this.vouchersList = vouchersList;
        this.voucherEmptyStateIcon = voucherEmptyStateIcon;
        this.vouchersTitle = vouchersTitle;
    }

    /** A table row. */
    /** The failed purchase screen: its message. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText) {
        super(root, localFieldCount, bindingComponent);
        this.messageText = messageText;
    }

    public AttachmentBaseBinding(Object bindingComponent, View root, TextView rankText) {
        super(root, 0, bindingComponent);
        this.rankText = rankText;
    }

    /** A player; avatar is a RoundedImageView. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView unselectedIcon, ImageView selectedIcon, View avatar) {
        super(root, localFieldCount, bindingComponent);
        this.unselectedIcon = unselectedIcon;
        this.selectedIcon = selectedIcon;
        this.avatar = avatar;
    }

    /** A commentator image; likeButton is a LikeButton and commentButton a RoundCornersButton. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView imageView, View likeButton, View commentButton) {
        super(root, localFieldCount, bindingComponent);
        this.imageView = imageView;
        this.likeButton = likeButton;
        this.commentButton = commentButton;
    }

    /** A shipping option. */
    public AttachmentBaseBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatCheckBox checkBox, TextView titleView, TextView priceView) {
        super(root, localFieldCount, bindingComponent);
        this.checkBox = checkBox;
        this.titleView = titleView;
        this.priceView = priceView;
    }
}
