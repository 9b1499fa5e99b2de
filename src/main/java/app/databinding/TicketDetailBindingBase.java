/*
 * Abstract base for a ticket detail binding. It holds the away and home logo images, a
 * MaterialButton named descriptionView, and a title text view, along with public ticketDetail,
 * displayTitle and description fields for the bound values. Subclasses must implement the three
 * abstract setters for those values.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;

public abstract class TicketDetailBindingBase extends ViewDataBinding {

  public TicketDetailUiModel ticketDetail;
  public String displayTitle;
  public String description;

  public final AppCompatImageView awayLogoView;
  public final MaterialButton descriptionView;
  public final AppCompatImageView homeLogoView;
  public final AppCompatTextView displayTitleView;

  public TicketDetailBindingBase(Object bindingComponent, View root
        , AppCompatImageView awayLogoView
        , MaterialButton descriptionView
        , AppCompatImageView homeLogoView
        , AppCompatTextView displayTitleView
        ) {
    // The four views are stored once after the ViewDataBinding constructor returns and stay final.
    super(root, 0, bindingComponent);
    this.awayLogoView = awayLogoView;
    this.descriptionView = descriptionView;
    this.homeLogoView = homeLogoView;
    this.displayTitleView = displayTitleView;
  }

  public abstract void setDisplayTitle(String displayTitle);

  public abstract void setDescription(String description);

  public abstract void setTicketDetail(TicketDetailUiModel ticketDetail);
}
