/*
 * Binds a TicketDetailUiModel to a ticket card built from a barcode include, two header includes
 * and eight layout_ticket_info_item includes, plus a spacer and five save-state containers.
 * setModel and the listener setters store variables and set bits in mDirtyFlags. executeBindings
 * reads the model once per pass and pushes strings and enabled flags into the included bindings.
 * The model's ticketState LiveData is observed as local field 0, and its changes set bit 0x1 so
 * the state containers are re-evaluated. Three callbacks route clicks on the unsaved, error and
 * delete containers to listener variables read at click time.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import app.callbacks.ItemClickListener;
import app.state.DiscussState;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.entities.ticket.TicketType;
import se.velrivik.pitch.model.entities.ticket.model.TicketDetailUiModel;

public final class TicketDetailBinding extends MatchItemBinding implements ClickListener.ClickHandler {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // 26 is the total slot count, matching the mapBindings call in the public constructor.
    sIncludes = new ViewDataBinding.IncludedLayouts(26);
    // The included layouts listed here occupy slots 10 to 20, and the constructor casts those
    // slots to binding types, so the layout names and slot numbers must agree with the casts.
    sIncludes.a(1,
            new int[] {10, 11, 12},
            new int[] {se.velrivik.pitch.juarez.R.layout.layout_barcode_card, se.velrivik.pitch.juarez.R.layout.layout_ticket_header_match, se.velrivik.pitch.juarez.R.layout.layout_ticket_header_season},
            new String[] {"layout_barcode_card", "layout_ticket_header_match", "layout_ticket_header_season"});
    sIncludes.a(2,
            new int[] {13, 14, 15, 16},
            new int[] {se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item},
            new String[] {"layout_ticket_info_item", "layout_ticket_info_item", "layout_ticket_info_item", "layout_ticket_info_item"});
    sIncludes.a(3,
            new int[] {17, 18, 19, 20},
            new int[] {se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item, se.velrivik.pitch.juarez.R.layout.layout_ticket_info_item},
            new String[] {"layout_ticket_info_item", "layout_ticket_info_item", "layout_ticket_info_item", "layout_ticket_info_item"});
    sViewsWithIds = new SparseIntArray();
    // Slots 21 to 25 are reached by id only and passed to the base class: card, guideline, both
    // circles and the dashed line.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ticket_card, 21);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ticket_guideline, 22);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ticket_left_circle, 23);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ticket_right_circle, 24);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.ticket_dashed_line, 25);
  }

  /**
   * Included bindings for the match header (11), the season header (12) and the eight info rows
   * (13 to 20), all driven from executeBindings.
   */
  public final TicketDetailBindingBase mboundView11;
  public final TicketHeaderSeasonBinding mboundView12;
  public final TextBindingBase mboundView13;
  public final TextBindingBase mboundView14;
  public final TextBindingBase mboundView15;
  public final TextBindingBase mboundView16;
  public final TextBindingBase mboundView17;
  public final TextBindingBase mboundView18;
  public final TextBindingBase mboundView19;
  public final TextBindingBase mboundView20;
  /**
   * mboundView4 is a spacer shown only when a seat is set; mboundView5 to mboundView9 are the
   * containers for UNSAVED, LOADING, SAVED, ERROR and DELETE.
   */
  public final Space mboundView4;
  public final LinearLayout mboundView5;
  public final LinearLayout mboundView6;
  public final LinearLayout mboundView7;
  public final LinearLayout mboundView8;
  public final LinearLayout mboundView9;
  /**
   * Callback ids: mCallback22 is 1, mCallback23 is 2 and mCallback24 is 3, matching the cases of
   * _internalCallbackOnClick.
   */
  public final ClickListener mCallback24;
  public final ClickListener mCallback22;
  public final ClickListener mCallback23;
  // variables
  public Object mmodel;
  /**
   * Despite its name, holds the ItemClickListener stored under variable id 167; it receives the
   * model when the delete container is clicked.
   */
  public Object mhasStateChanged;
  public Object mticketClickListener;
  public Object merrorListener;

  public TicketDetailBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }

  private TicketDetailBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root
        , (ImageBitmapBinding) bindings[10]
        , (MaterialCardView) bindings[21]
        , (AppCompatImageView) bindings[25]
        , (Guideline) bindings[22]
        , (LinearLayoutCompat) bindings[3]
        , (LinearLayoutCompat) bindings[2]
        , (AppCompatImageView) bindings[23]
        , (AppCompatImageView) bindings[24]
        );
    // Each include gets this binding as mContainingBinding; the null checks cover slots that hold
    // no include.
    ViewDataBinding barcodeBinding = (ImageBitmapBinding) cardView;
    if (barcodeBinding != null) {
      barcodeBinding.mContainingBinding = this;
    }
    ((LinearLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    this.mboundView11 = (TicketDetailBindingBase) bindings[11];
    if (this.mboundView11 != null) {
      this.mboundView11.mContainingBinding = this;
    }
    this.mboundView12 = (TicketHeaderSeasonBinding) bindings[12];
    if (this.mboundView12 != null) {
      this.mboundView12.mContainingBinding = this;
    }
    this.mboundView13 = (TextBindingBase) bindings[13];
    if (this.mboundView13 != null) {
      this.mboundView13.mContainingBinding = this;
    }
    this.mboundView14 = (TextBindingBase) bindings[14];
    if (this.mboundView14 != null) {
      this.mboundView14.mContainingBinding = this;
    }
    this.mboundView15 = (TextBindingBase) bindings[15];
    if (this.mboundView15 != null) {
      this.mboundView15.mContainingBinding = this;
    }
    this.mboundView16 = (TextBindingBase) bindings[16];
    if (this.mboundView16 != null) {
      this.mboundView16.mContainingBinding = this;
    }
    this.mboundView17 = (TextBindingBase) bindings[17];
    if (this.mboundView17 != null) {
      this.mboundView17.mContainingBinding = this;
    }
    this.mboundView18 = (TextBindingBase) bindings[18];
    if (this.mboundView18 != null) {
      this.mboundView18.mContainingBinding = this;
    }
    this.mboundView19 = (TextBindingBase) bindings[19];
    if (this.mboundView19 != null) {
      this.mboundView19.mContainingBinding = this;
    }
    this.mboundView20 = (TextBindingBase) bindings[20];
    if (this.mboundView20 != null) {
      this.mboundView20.mContainingBinding = this;
    }
    // The spacer and the five containers are dereferenced without a null check, so the layout must
    // provide them.
    this.mboundView4 = (Space) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (LinearLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (LinearLayout) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    ((LinearLayoutCompat) this.scoreText).setTag(null);
    ((LinearLayoutCompat) this.awayBadge).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Ids 1, 2 and 3 become the unsaved, error and delete container clicks, attached in the 0x40
    // block of executeBindings.
    mCallback24 = new ClickListener(this, 3);
    mCallback22 = new ClickListener(this, 1);
    mCallback23 = new ClickListener(this, 2);
    // invalidateAll also invalidates every include, so the first pass rebuilds the whole card.
    invalidateAll();
  }

  /**
   * Forwards the owner to every include so their own observers follow the same lifecycle as this
   * binding.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    ((ImageBitmapBinding) cardView).setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
    mboundView15.setLifecycleOwner(lifecycleOwner);
    mboundView16.setLifecycleOwner(lifecycleOwner);
    mboundView17.setLifecycleOwner(lifecycleOwner);
    mboundView18.setLifecycleOwner(lifecycleOwner);
    mboundView19.setLifecycleOwner(lifecycleOwner);
    mboundView20.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean hasPendingBindings() {
    // Checks this binding's bits under the lock first, then asks each include in turn; the first
    // pending one answers true.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (((ImageBitmapBinding) cardView).hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
        return true;
    }
    if (mboundView15.hasPendingBindings()) {
        return true;
    }
    if (mboundView16.hasPendingBindings()) {
        return true;
    }
    if (mboundView17.hasPendingBindings()) {
        return true;
    }
    if (mboundView18.hasPendingBindings()) {
        return true;
    }
    if (mboundView19.hasPendingBindings()) {
        return true;
    }
    if (mboundView20.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x40 alone lies inside both the 0x61 and 0x60 masks, so the next pass reads every model
        // field, subscribes to the state, sets the fixed titles and attaches the listeners.
        mDirtyFlags = 0x40L;
    }
    ((ImageBitmapBinding) cardView).invalidateAll();
    // The includes are invalidated as well, so a full refresh reaches their views too.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    mboundView15.invalidateAll();
    mboundView16.invalidateAll();
    mboundView17.invalidateAll();
    mboundView18.invalidateAll();
    mboundView19.invalidateAll();
    mboundView20.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // Ids: 167 stores the delete listener directly, 170 the ticket click listener, 169 the error
    // listener and 250 the model; any other id returns false.
    if (167 == variableId) {
      this.mhasStateChanged = (ItemClickListener) variable;
      synchronized(this) {
          // Bit 0x4 is in no mask that executeBindings tests; the listener is read when the delete
          // container is clicked.
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(167);
      requestRebind();
    }
    else if (170 == variableId) {
      setTicketClickListener((ItemClickListener) variable);
    }
    else if (169 == variableId) {
      setErrorListener((ItemClickListener) variable);
    }
    else {
      if (250 != variableId) {
        return false;
      }
      setModel((TicketDetailUiModel) variable);
    }
    return true;
  }

  /**
   * Reached for local field 1. Bit 0x2 is in no mask executeBindings tests, so it makes
   * hasPendingBindings true without changing what is drawn.
   */
  public final boolean onChangeCardView(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * Bit 0x10 updates no view; the error listener is read on click.
   */
  public final void setErrorListener(ItemClickListener<DiscussState> errorListener) {
    this.merrorListener = errorListener;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(169);
    requestRebind();
  }

  /**
   * Bit 0x8 updates no view; the ticket click listener is read on click.
   */
  public final void setTicketClickListener(ItemClickListener<TicketDetailUiModel> ticketClickListener) {
    this.mticketClickListener = ticketClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(170);
    requestRebind();
  }

  /**
   * Bit 0x20 is in both the 0x61 and 0x60 masks, so a new model refreshes the rows, barcode,
   * headers and state observation.
   */
  public final void setModel(TicketDetailUiModel model) {
    this.mmodel = model;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(250);
    requestRebind();
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    switch (sourceId) {
      // Unsaved container: passes the model, which may be null, to the ticket click listener.
      case 1: {
        TicketDetailUiModel model = (TicketDetailUiModel) mmodel;
        ItemClickListener ticketClickListener = (ItemClickListener) mticketClickListener;
        if (ticketClickListener != null) {
          ticketClickListener.onItemClick(model);
        }
        break;
      }
      // Error container: needs both a listener and a model, and passes the model's
      // getCurrentError() rather than the model itself.
      case 2: {
        ItemClickListener errorListener = (ItemClickListener) merrorListener;
        TicketDetailUiModel model = (TicketDetailUiModel) mmodel;
        if (errorListener != null && model != null) {
          errorListener.onItemClick(model.getCurrentError());
        }
        break;
      }
      // Delete container: passes the model, possibly null, to the listener stored under id 167.
      case 3: {
        ItemClickListener hasStateChanged = (ItemClickListener) mhasStateChanged;
        TicketDetailUiModel model = (TicketDetailUiModel) mmodel;
        if (hasStateChanged != null) {
          hasStateChanged.onItemClick(model);
        }
        break;
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the bits under the lock lets a change made during this pass schedule
      // another pass instead of being lost.
      mDirtyFlags = 0;
    }
    TicketDetailUiModel model = (TicketDetailUiModel) mmodel;
    // 0x61 covers the state (0x1), the model (0x20) and the full refresh (0x40); the bits 0x2,
    // 0x4, 0x8 and 0x10 on their own leave every view untouched.
    boolean modelOrStateChanged = (dirtyFlags & 0x61L) != 0;
    String timeString;
    boolean rowVisible;
    boolean entranceVisible;
    boolean seasonTicket;
    String sectionString;
    boolean seatVisible;
    boolean notUnsaved;
    String stadiumString;
    String dateText;
    String row;
    String seatString;
    Bitmap bitmap;
    String tribuneString;
    String entranceString;
    boolean notSaved;
    boolean notError;
    boolean notDelete;
    boolean notSeasonTicket;
    String priceType;
    boolean notLoading;

    if (modelOrStateChanged) {

        // A state-only change (0x1) skips the model fields here, and the 0x60 block below is
        // skipped too, so the rows keep their values.
        if ((dirtyFlags & 0x60L) != 0) {
            TicketType ticketType;
            if (model != null) {
                tribuneString = model.getTribune();
                stadiumString = model.getStadium();
                timeString = model.getParsedMatchTime(mRoot.getContext());
                // generateBarCode runs on every pass that enters this block, so a listener change
                // alone does not regenerate the barcode.
                bitmap = model.generateBarCode(mRoot.getContext(),
                        ViewDataBinding.q(se.velrivik.pitch.juarez.R.color.ticket_layout_background, mRoot));
                seatString = model.getSeat();
                sectionString = model.getSection();
                dateText = model.getParsedMatchDate(mRoot.getContext());
                row = model.getRow();
                entranceString = model.getEntrance();
                ticketType = model.getType();
                priceType = model.getPriceType();
            } else {
                dateText = null;
                row = null;
                bitmap = null;
                tribuneString = null;
                seatString = null;
                stadiumString = null;
                timeString = null;
                sectionString = null;
                entranceString = null;
                ticketType = null;
                priceType = null;
            }
            // Presence is a null check only; an empty string still counts as present.
            seatVisible = seatString != null;
            rowVisible = row != null;
            entranceVisible = entranceString != null;
            if (ticketType != null) {
                // A null ticket type counts as not a season ticket, so notSeasonTicket becomes
                // true.
                seasonTicket = ticketType.isSeason();
            } else {
                seasonTicket = false;
            }
            notSeasonTicket = !seasonTicket;
        } else {
            seasonTicket = false;
            seatVisible = false;
            rowVisible = false;
            entranceVisible = false;
            notSeasonTicket = false;
            dateText = null;
            row = null;
            bitmap = null;
            tribuneString = null;
            seatString = null;
            stadiumString = null;
            timeString = null;
            sectionString = null;
            entranceString = null;
            priceType = null;
        }
        LiveData ticketState;
        if (model != null) {
            ticketState = model.getTicketState();
        } else {
            ticketState = null;
        }
        // Runs whenever the model or state bit is set, so a new model moves the observation to its
        // own ticketState LiveData, and a null model unregisters it.
        updateLiveDataRegistration(0, ticketState);
        TicketDetailUiModel.TicketSaveState ticketStateValue;
        if (ticketState != null) {
            ticketStateValue = (TicketDetailUiModel.TicketSaveState) ticketState.getValue();
        } else {
            ticketStateValue = null;
        }
        // With a null state value every not-flag is true, so all five containers end up hidden.
        notLoading = ticketStateValue != TicketDetailUiModel.TicketSaveState.LOADING;
        notDelete = ticketStateValue != TicketDetailUiModel.TicketSaveState.DELETE;
        notError = ticketStateValue != TicketDetailUiModel.TicketSaveState.ERROR;
        notUnsaved = ticketStateValue != TicketDetailUiModel.TicketSaveState.UNSAVED;
        notSaved = ticketStateValue != TicketDetailUiModel.TicketSaveState.SAVED;
    } else {
        // Reached only when no bit of 0x61 is set, and then none of the blocks below that use
        // these values run.
        seatVisible = false;
        seatString = null;
        priceType = null;
        sectionString = null;
        row = null;
        notSeasonTicket = false;
        tribuneString = null;
        entranceString = null;
        bitmap = null;
        dateText = null;
        timeString = null;
        stadiumString = null;
        notDelete = false;
        notError = false;
        notSaved = false;
        seasonTicket = false;
        notLoading = false;
        notUnsaved = false;
        rowVisible = false;
        entranceVisible = false;
    }

    // Runs on a model change or a full refresh; the includes keep these values until the next such
    // pass.
    if ((dirtyFlags & 0x60L) != 0) {
        ((ImageBitmapBinding) cardView).setBitmap(bitmap);
        this.mboundView11.setDisplayTitle(dateText);
        this.mboundView11.setDescription(timeString);
        this.mboundView11.setTicketDetail(model);
        this.mboundView12.setModel(model);
        // Example: a season ticket enables rows 16 (area) and 20 (price type) and disables 13
        // (stadium) and 17 (section); a match ticket does the reverse.
        this.mboundView13.setEnabled(notSeasonTicket);
        this.mboundView13.setSubtitle(stadiumString);
        this.mboundView14.setEnabled(entranceVisible);
        this.mboundView14.setSubtitle(entranceString);
        // The tribune row gets no flag here; the 0x40 block enables it permanently.
        this.mboundView15.setSubtitle(tribuneString);
        this.mboundView16.setEnabled(seasonTicket);
        this.mboundView16.setSubtitle(sectionString);
        this.mboundView17.setEnabled(notSeasonTicket);
        // Section text feeds both the area row and the section row, and only one of them is
        // enabled at a time.
        this.mboundView17.setSubtitle(sectionString);
        this.mboundView18.setEnabled(rowVisible);
        this.mboundView18.setSubtitle(row);
        this.mboundView19.setEnabled(seatVisible);
        this.mboundView19.setSubtitle(seatString);
        this.mboundView20.setEnabled(seasonTicket);
        this.mboundView20.setSubtitle(priceType);
        // The spacer is visible only when a seat is present.
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView4, seatVisible);
    }
    if ((dirtyFlags & 0x40L) != 0) {
        // Titles do not depend on the model, so they are set only on a full refresh.
        this.mboundView13.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_stadium));
        this.mboundView14.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_entrance));
        this.mboundView15.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_tribune));
        this.mboundView15.setEnabled(Boolean.TRUE);
        this.mboundView16.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_area));
        this.mboundView17.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_section));
        this.mboundView18.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_row));
        this.mboundView19.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_seat));
        this.mboundView20.setTitle(mRoot.getResources().getString(se.velrivik.pitch.juarez.R.string.ticket_price_type));
        // Only the unsaved, error and delete containers get click listeners; the loading and saved
        // containers have none.
        this.mboundView5.setOnClickListener(mCallback22);
        this.mboundView8.setOnClickListener(mCallback23);
        this.mboundView9.setOnClickListener(mCallback24);
    }

    // Each container shows only while the state equals its own constant.
    if (modelOrStateChanged) {
        // At most one of the five can be visible at a time. For example, SAVED shows only
        // mboundView7, and a null state or model hides all five.
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView5, !notUnsaved);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView6, !notLoading);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView7, !notSaved);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView8, !notError);
        se.velrivik.pitch.utils.BindingAdapters.setVisible(this.mboundView9, !notDelete);
    }
    ((ImageBitmapBinding) cardView).o();
    mboundView11.o();
    mboundView12.o();
    mboundView13.o();
    mboundView14.o();
    mboundView15.o();
    mboundView16.o();
    mboundView17.o();
    mboundView18.o();
    mboundView19.o();
    mboundView20.o();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the ticketState LiveData registered in executeBindings. Its change sets
        // 0x1, which re-evaluates only the state containers; local field 1 is handed to
        // onChangeCardView.
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        return onChangeCardView(fieldId);
    }
    return false;
  }

  /* dirty flags:
        0x1L: model.ticketState
        0x2L: cardView
        0x4L: hasStateChanged
        0x8L: ticketClickListener
        0x10L: errorListener
        0x20L: model
        0x40L: all
  */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
