/*
 * Fills a ticket card from a TicketDetailUiModel: the title, description and date text views get
 * the model's strings. The date view is made invisible when the kick-off date is not valid. The
 * model comes in through E under variable id 89 and marks bit 0x1, u() sets 0x2 for a full
 * refresh, and n() rebinds every view whenever either bit is set. x() reports no field changes, so
 * edits inside the model appear only after it is set again or u() runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TicketCardBinding extends ChatItemBindingBase {
  /**
   * The club logo, dashed line, both circles and click button are found by id at indices 4 to 8
   * and receive no bound values.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ticket_club_logo, 4);
    sViewsWithIds.put(R.id.ticket_dashed_line, 5);
    sViewsWithIds.put(R.id.voucher_left_circle, 6);
    sViewsWithIds.put(R.id.voucher_right_circle, 7);
    sViewsWithIds.put(R.id.ticket_click, 8);
  }

  public long dirtyFlags = -1L;

  public TicketCardBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private TicketCardBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1], (MaterialCardView) bindings[0], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7]);
    MaterialButton clickButton = (MaterialButton) bindings[8];
    this.dateView.setTag(null);
    this.descriptionView.setTag(null);
    this.titleView.setTag(null);
    this.cardView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    u();
  }

  @Override
  public final boolean E(int variableId, Object variable) {
    boolean variableSet = true;
    if (89 == variableId) {
      this.mTicketDetail = (TicketDetailUiModel) variable;
      synchronized (this) {
        dirtyFlags |= 0x1L;
      }
      m(89);
      z();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void n() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    TicketDetailUiModel ticketDetail = mTicketDetail;
    // Visibility defaults to 0, View.VISIBLE, and changes only when the kick-off date is not
    // valid.
    int dateViewUnsetDateInt4Int00 = 0;
    String parsedDate = null;
    String displayTitle;
    String descriptionString;

    if ((dirtyFlags & 0x3L) != 0L) {
      boolean kickOfDateValid;
      // Example: with a null model the kick-off date counts as not valid, so dateView is made
      // invisible and the date, title and description texts are all set to null.
      if (ticketDetail != null) {
        parsedDate = ticketDetail.getParsedDate(n.getContext());
        displayTitle = ticketDetail.getDisplayTitle(n.getContext());
        descriptionString = ticketDetail.getDescription();
        kickOfDateValid = ticketDetail.getKickOfDateValid();
      } else {
        kickOfDateValid = false;
        displayTitle = null;
        descriptionString = null;
      }
      if ((dirtyFlags & 0x3L) != 0L) {
        dirtyFlags |= kickOfDateValid ? 8L : 4L;
      }
      // The date is hidden but keeps its space when the kick-off date is not valid
      if (!kickOfDateValid) {
        dateViewUnsetDateInt4Int00 = 4;
      }
    } else {
      displayTitle = null;
      descriptionString = null;
    }

    if ((dirtyFlags & 0x3L) != 0L) {
      // Visibility and all three texts are written together in one pass whenever bit 0x1 or 0x2 is
      // set.
      this.dateView.setVisibility(dateViewUnsetDateInt4Int00);
      TextViewBindingAdapter.setText(this.dateView, parsedDate);
      TextViewBindingAdapter.setText(this.descriptionView, descriptionString);
      TextViewBindingAdapter.setText(this.titleView, displayTitle);
    }
  }

  @Override
  public final boolean t() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void u() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    z();
  }

  @Override
  public final boolean x(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }
}
