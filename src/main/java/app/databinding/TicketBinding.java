/*
 * Binds a season ticket header: card number, ticket name and owner name from a ticket detail
 * model, with the whole header hidden unless the ticket's type is a season ticket. setModel marks
 * bit 0x1 and invalidateAll bit 0x2; executeBindings clears both and rewrites every view when
 * either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.TextBindings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.ticket.TicketType;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TicketBinding extends TicketHeaderSeasonBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ConstraintLayout root;
    public long dirtyFlags = -1L;

    static {
        // The club logo is found by view ID into slot 4; slots 0 to 3 are the root and the three
        // text views, found by binding tags.
        VIEW_IDS.put(R.id.ticket_season_club_logo, 4);
    }

    public TicketBinding(View view, DataBindingComponent bindingComponent) {
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null, VIEW_IDS);
        AppCompatImageView clubLogo = (AppCompatImageView) bindings[4];
        super(bindingComponent, view, (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);

        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.cardNumberView.setTag(null);
        this.ticketNameView.setTag(null);
        this.ownerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Only variable ID 250, the model, is accepted; other IDs return false.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (250 == variableId) {
            setModel((TicketDetailUiModel) value);
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 marks the model, and notifyPropertyChanged(250) informs callbacks registered on this
     * binding.
     */
    @Override
    public final void setModel(TicketDetailUiModel model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TicketDetailUiModel model = this.model;
        boolean facilityIsDisabledAccess = false;
        TicketType type = null;
        String cardNumber = null;
        String ticketName = null;
        String ownerFullName = null;

        // With a null model or a null type, isSeason counts as false, so the header is hidden and
        // all three texts are cleared to null; a season type gives facilityIsDisabledAccess false
        // and leaves the root visible.
        if ((3L & dirtyFlags) != 0) {
            if (model != null) {
                type = model.getType();
                ticketName = model.getTicketName();
                cardNumber = model.getCardNumber();
                ownerFullName = model.getOwnerFullName();
            }

            boolean isSeasonOnly = type != null ? type.isSeason() : false;
            facilityIsDisabledAccess = !isSeasonOnly;
        }

        if ((3 & dirtyFlags) != 0L) {
            BindingAdapters.setGone(root, facilityIsDisabledAccess);
            TextBindings.setText(cardNumberView, cardNumber);
            TextBindings.setText(ticketNameView, ticketName);
            TextBindings.setText(ownerView, ownerFullName);
        }
    }

    /**
     * No observable fields are registered, so change notifications are ignored.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
