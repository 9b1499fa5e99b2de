/*
 * Holds the three text views of the season ticket header and the ticket model they show. A
 * concrete subclass implements setModel, which receives the ticket whose card number, name and
 * owner these views display.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;

/**
 * Base of the season ticket header (layout_ticket_header_season): the bound ticket and its card
 * number, ticket name and owner texts.
 */
public abstract class TicketHeaderSeasonBinding extends ViewDataBinding {

    public TicketDetailUiModel model;

    public final AppCompatTextView cardNumberView;
    public final AppCompatTextView ticketNameView;
    public final AppCompatTextView ownerView;

    /**
     * The three views come from the inflated layout and are final fields, so they stay the same
     * for the binding's whole life.
     */
    public TicketHeaderSeasonBinding(Object bindingComponent, View root, AppCompatTextView cardNumberView,
            AppCompatTextView ticketNameView, AppCompatTextView ownerView) {
        super(root, 0, bindingComponent);
        this.cardNumberView = cardNumberView;
        this.ticketNameView = ticketNameView;
        this.ownerView = ownerView;
    }

    public abstract void setModel(TicketDetailUiModel model);
}
