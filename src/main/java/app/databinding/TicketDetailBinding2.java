/*
 * Binds a ticket detail row. The two team logos and the row's visibility come from a
 * TicketDetailUiModel, while the description and display title are plain strings set separately.
 * Each setter marks its own dirty bit, and n() updates only the views tied to the bits it finds,
 * with the full-rebind bit covering all of them. Nothing is observed, so a change inside the model
 * shows only after setTicketDetail is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import app.adapters.TextViewAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.ticket.TicketType;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TicketDetailBinding2 extends TicketDetailBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticket_date_layout, 5);
    }

    // views
    public final ConstraintLayout mboundView0;
    // bit 0: ticket detail, bit 1: description, bit 2: display title, bit 3: full rebind
    public long mDirtyFlags = -1L;

    public TicketDetailBinding2(View root, DataBindingComponent parentComponent) {
        // mapBindings fills six slots, and the ticket date layout is found by id into slot 5.
        this(root, parentComponent, mapBindings(parentComponent, root, 6, null, sViewsWithIds));
    }

    private TicketDetailBinding2(View root, DataBindingComponent parentComponent, Object[] bindingComponents) {
        super(parentComponent, root
                , (AppCompatImageView) bindingComponents[4]
                , (MaterialButton) bindingComponents[2]
                , (AppCompatImageView) bindingComponents[1]
                , (AppCompatTextView) bindingComponents[3]
        );
        this.mboundView0 = (ConstraintLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        this.awayLogoView.setTag(null);
        this.descriptionView.setTag(null);
        this.homeLogoView.setTag(null);
        this.displayTitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // u() leaves only the full-rebind bit 0x8 set, and each mask in n() includes it, so the
        // first pass fills every view.
        u();
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void u() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object observable) {
        // No LiveData or observable is registered, so there is no change to report; updates come
        // only from the setters.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 250, 110 and 114 are the model, description and title; other ids return false.
        if (250 == variableId) {
            setTicketDetail((TicketDetailUiModel) variable);
        } else if (110 == variableId) {
            setDescription((String) variable);
        } else if (114 == variableId) {
            setDisplayTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        m(110);
        super.z();
    }

    @Override
    public final void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        m(114);
        super.z();
    }

    @Override
    public final void setTicketDetail(TicketDetailUiModel ticketDetail) {
        this.ticketDetail = ticketDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        m(250);
        super.z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter running mid-pass is kept
            // for the next pass.
            mDirtyFlags = 0;
        }
        TicketDetailUiModel ticketDetail = this.ticketDetail;
        String description = this.description;
        String displayTitle = this.displayTitle;
        // Each mask pairs one variable bit with the full-rebind bit 0x8: 0x9 for the model, 0xA
        // for the description, 0xC for the title. A description-only change (0x2) updates only the
        // description view.
        long ticketDetailFlags = dirtyFlags & 0x9L;
        TicketType ticketType = null;
        boolean isSeason = false;
        String homeTeamLogoUrl;
        String awayTeamLogoUrl;
        if (ticketDetailFlags != 0) {
            if (ticketDetail != null) {
                homeTeamLogoUrl = ticketDetail.getHomeTeamLogoUrl();
                awayTeamLogoUrl = ticketDetail.getAwayTeamLogoUrl();
                ticketType = ticketDetail.getType();
            } else {
                homeTeamLogoUrl = null;
                awayTeamLogoUrl = null;
            }

            // A null model or a null type leaves isSeason false, so the root is set not visible;
            // only season ticket types show this row.
            if (ticketType != null) {
                isSeason = ticketType.isSeason();
            }
        } else {
            homeTeamLogoUrl = null;
            awayTeamLogoUrl = null;
        }
        long descriptionFlags = dirtyFlags & 0xAL;
        long displayTitleFlags = dirtyFlags & 0xCL;

        if (ticketDetailFlags != 0) {
            BindingAdapters.setVisible(mboundView0, isSeason);
            // Logos load with no placeholder or other options, and a null URL from a missing model
            // is passed to the adapter as is.
            BindingAdapters.loadImage(awayLogoView, awayTeamLogoUrl, null, null, null, null, null, null);
            BindingAdapters.loadImage(homeLogoView, homeTeamLogoUrl, null, null, null, null, null, null);
        }

        if (descriptionFlags != 0) {
            TextViewAdapters.setText(this.descriptionView, description);
        }

        if (displayTitleFlags != 0) {
            TextViewAdapters.setText(this.displayTitleView, displayTitle);
        }
    }

}
