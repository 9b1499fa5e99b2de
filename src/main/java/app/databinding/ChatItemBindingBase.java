package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.google.android.material.card.MaterialCardView;

import de.hdodenhof.circleimageview.CircleImageView;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.chat.Chat;

/**
 * Shared by the chat row, the squad player row, the address row and the ticket card. Each
 * constructor fills the views of its layout, and the rest stay null. Fields named "xOrY" hold a
 * view in one layout and another view, or a value, in another; their bindings cast them.
 */
public abstract class ChatItemBindingBase extends ViewDataBinding {

    // The chat row.
    public Barrier bottomBarrier;
    public TextView titleView;
    public Barrier dateBarrier;
    public ImageView avatarView;
    public View separator;
    public RelativeTimeTextView timeView;
    public AppCompatTextView unreadCountView;

    public Chat chat;
    public ItemClickListener<Chat> itemClickListener;

    // The squad player row and the address row.
    public ViewDataBinding includedBinding;
    public View addressBottomEdge;
    public View addressTopEdge;
    public View iconOrEditView;
    public TextView titleOrCityView;
    public TextView countOrNameView;
    public Object playerOrPhoneView;
    public Object totalCountOrAddressView;
    public Object positionOrRepository;
    public Object itemListener;
    public Object order;

    // The ticket card.
    public AppCompatImageView ticketClubLogo;
    public AppCompatImageView ticketDashedLine;
    public TextView dateView;
    public TextView descriptionView;
    public MaterialCardView cardView;
    public AppCompatImageView voucherLeftCircle;
    public AppCompatImageView voucherRightCircle;

    public se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel mTicketDetail;

    /** The chat row. */
    public ChatItemBindingBase(Object bindingComponent, View root, Barrier bottomBarrier,
            AppCompatTextView titleView, Barrier dateBarrier, CircleImageView avatarView, View separator,
            RelativeTimeTextView timeView, AppCompatTextView unreadCountView) {
        super(root, 0, bindingComponent);
        this.bottomBarrier = bottomBarrier;
        this.titleView = titleView;
        this.dateBarrier = dateBarrier;
        this.avatarView = avatarView;
        this.separator = separator;
        this.timeView = timeView;
        this.unreadCountView = unreadCountView;
    }

    /** The squad player row, with its included player view. */
    public ChatItemBindingBase(Object bindingComponent, View root, ViewDataBinding includedBinding,
            AppCompatImageView iconOrEditView, TextView titleOrCityView, TextView countOrNameView) {
        super(root, 0, bindingComponent);
        this.includedBinding = includedBinding;
        this.iconOrEditView = iconOrEditView;
        this.titleOrCityView = titleOrCityView;
        this.countOrNameView = countOrNameView;
    }

    /** The address row: its repository's addresses are observed in slots 0 to 2. */
    public ChatItemBindingBase(Object bindingComponent, View root, View addressBottomEdge,
            View addressTopEdge, TextView iconOrEditView, TextView titleOrCityView,
            TextView countOrNameView, TextView playerOrPhoneView, TextView totalCountOrAddressView) {
        super(root, 3, bindingComponent);
        this.addressBottomEdge = addressBottomEdge;
        this.addressTopEdge = addressTopEdge;
        this.iconOrEditView = iconOrEditView;
        this.titleOrCityView = titleOrCityView;
        this.countOrNameView = countOrNameView;
        this.playerOrPhoneView = playerOrPhoneView;
        this.totalCountOrAddressView = totalCountOrAddressView;
    }

    /** The ticket card. */
    public ChatItemBindingBase(Object bindingComponent, View root, AppCompatImageView ticketClubLogo,
            AppCompatImageView ticketDashedLine, AppCompatTextView dateView,
            AppCompatTextView descriptionView, AppCompatTextView titleView, MaterialCardView cardView,
            AppCompatImageView voucherLeftCircle, AppCompatImageView voucherRightCircle) {
        super(root, 0, bindingComponent);
        this.ticketClubLogo = ticketClubLogo;
        this.ticketDashedLine = ticketDashedLine;
        this.dateView = dateView;
        this.descriptionView = descriptionView;
        this.titleView = titleView;
        this.cardView = cardView;
        this.voucherLeftCircle = voucherLeftCircle;
        this.voucherRightCircle = voucherRightCircle;
    }
}
