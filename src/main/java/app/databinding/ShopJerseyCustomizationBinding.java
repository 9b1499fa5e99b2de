/*
 * Binds the shop's jersey customization screen to a ShopViewModel, its shopPager state, a jersey
 * player list and a FragmentManager. Setters and observed LiveData set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits under the lock, re-reads and
 * re-registers each affected LiveData, derives the step-dependent flags, and updates only the
 * views whose inputs changed. Edits in the inscription view flow back through three inverse
 * listeners, and clicks move the view model between customization steps. Bits 1 to 0x80 belong to
 * observed slots 0 to 7, 0x100 to 0x400 to the variables, and 0x800 to a full refresh.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import bindingadapter.TextViewAdapter;
import app.listeners.ActionListener;
import app.listeners.ClickListener;
import inscription.InscriptionState;
import player.PlayerList;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.JerseyPlayer;
import se.velrivik.pitch.model.entities.shop.CustomizationStep;
import se.velrivik.pitch.model.entities.shop.InscriptionOption;
import se.velrivik.pitch.ui.custom.shop.JerseyEditInscriptionView;
import se.velrivik.pitch.utils.NotifyingLiveData;
import se.velrivik.pitch.utils.ViewUtils;
import app.shop.ShopViewModel;

public final class ShopJerseyCustomizationBinding extends JerseyCustomizationBaseBinding implements ClickListener.ClickHandler, ActionListener.ActionListenerHandler {
  /**
   * Sixteen binding slots. The static block places the included approved card layout in slot 11,
   * inside the root at slot 0.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);

  public static final SparseIntArray sViewsWithIds;

  // Writes the name typed in the inscription view back to the view model.
  public final InverseBindingListener supposedNameCallback = new InverseBindingListener() {
    @Override
    public final void onChange() {
      JerseyCustomizationBaseBinding binding = ShopJerseyCustomizationBinding.this;
      String supposedName = JerseyEditInscriptionView.getSupposedName(binding.inscriptionView);
      ShopViewModel viewModel = binding.viewModel;
      // If the view model, its shopPager or the target LiveData is not bound yet, the typed value
      // is dropped rather than stored.
      if (viewModel != null) {
        InscriptionState shopPager = viewModel.shopPager;
        if (shopPager != null) {
          NotifyingLiveData nameLive = shopPager.supposedName;
          if (nameLive != null) {
            // This is the LiveData executeBindings observes under slot 5, so the write marks bit
            // 0x20 and the next pass pushes the name back into the view.
            nameLive.setValue(supposedName);
          }
        }
      }
    }
  };

  // Writes the number typed in the inscription view back to the view model.
  public final InverseBindingListener supposedNumberCallback = new InverseBindingListener() {
    @Override
    public final void onChange() {
      JerseyCustomizationBaseBinding binding = ShopJerseyCustomizationBinding.this;
      String supposedNumber = JerseyEditInscriptionView.getSupposedNumber(binding.inscriptionView);
      ShopViewModel viewModel = binding.viewModel;
      if (viewModel != null) {
        InscriptionState shopPager = viewModel.shopPager;
        if (shopPager != null) {
          NotifyingLiveData numberLive = shopPager.supposedNumber;
          if (numberLive != null) {
            numberLive.setValue(supposedNumber);
          }
        }
      }
    }
  };

  // Writes the inscription option chosen in the inscription view back to the view model.
  public final InverseBindingListener inscriptionOptionCallback = new InverseBindingListener() {
    @Override
    public final void onChange() {
      JerseyCustomizationBaseBinding binding = ShopJerseyCustomizationBinding.this;
      InscriptionOption inscriptionOption = JerseyEditInscriptionView.getInscriptionOption(binding.inscriptionView);
      ShopViewModel viewModel = binding.viewModel;
      if (viewModel != null) {
        InscriptionState shopPager = viewModel.shopPager;
        if (shopPager != null) {
          NotifyingLiveData optionLive = shopPager.inscriptionOption;
          if (optionLive != null) {
            optionLive.setValue(inscriptionOption);
          }
        }
      }
    }
  };

  // Bit set of the bound values that still have to be rebound.
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public final ShopJerseyCustomizationApprovedCardBinding approvedCardBinding;

  public final Group nameGroup;

  public final Group approvedGroup;

  public final Group supposedGroup;

  public final ClickListener mCallback1;

  public final ClickListener mCallback2;

  public final ClickListener mCallback3;

  public final ActionListener mCallback4;

  static {
    String[] includeLayouts = {"shop_jersey_customization_approved_card"};
    sIncludes.a(0, new int[]{11},
        new int[]{R.layout.shop_jersey_customization_approved_card}, includeLayouts);
    // Four views with ids but no bound expressions take slots 12 to 15, so mapBindings can place
    // them even though nothing here reads those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.jersey_customization_avatar, 12);
    sViewsWithIds.put(R.id.title_barrier, 13);
    sViewsWithIds.put(R.id.jersey_customization_supposed_name_label, 14);
    sViewsWithIds.put(R.id.jersey_customization_supposed_number_label, 15);
  }

  public ShopJerseyCustomizationBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ShopJerseyCustomizationBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // Slot order of the superclass arguments: 9 confirm button, 8 inscription view, 6 approve, 5
    // edit, 3 title, 4 subtitle, 1 insert title. Slots 0, 2, 7, 10 and 11 are taken below.
    super(bindingComponent, root,
        (MaterialButton) bindings[9],
        (JerseyEditInscriptionView) bindings[8],
        (MaterialButton) bindings[6],
        (MaterialButton) bindings[5],
        (TextView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[1]);
    this.confirmButton.setTag(null);
    this.inscriptionView.setTag(null);
    this.approveButton.setTag(null);
    this.editButton.setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    this.insertTitleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.approvedCardBinding = (ShopJerseyCustomizationApprovedCardBinding) bindings[11];
    // The include is linked back to this binding only when mapBindings produced it.
    if (this.approvedCardBinding != null) {
      this.approvedCardBinding.t_2 = this;
    }
    this.nameGroup = (Group) bindings[10];
    this.nameGroup.setTag(null);
    this.approvedGroup = (Group) bindings[2];
    this.approvedGroup.setTag(null);
    this.supposedGroup = (Group) bindings[7];
    this.supposedGroup.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Source ids 1 edit, 2 approve and 3 confirm go to handleClick. Id 4 is the approved card's
    // edit action, routed to handleAction.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    mCallback3 = new ClickListener(this, 3);
    mCallback4 = new ActionListener(this, 4);
    // Sets the full-refresh bit 0x800, which every mask in executeBindings includes. The first
    // pass therefore computes every value and does the one-time wiring.
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included card keeps its own LiveData registrations, so it gets the same lifecycle owner
    // as this binding.
    approvedCardBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Ids 116, 164 and 24 select the view model, the jersey player list and the FragmentManager.
    // Any other id returns false and stores nothing.
    if (116 == variableId) {
      setViewModel((ShopViewModel) variable);
    } else if (164 == variableId) {
      setJerseyPlayers((PlayerList<JerseyPlayer>) variable);
    } else {
      if (24 != variableId) {
        return false;
      }
      setFragment((androidx.fragment.app.FragmentManager) variable);
    }
    return true;
  }

  @Override
  public final void setFragment(androidx.fragment.app.FragmentManager fragment) {
    this.fragment = fragment;
    synchronized (this) {
      // Variables use 0x100 for the view model, 0x200 for the jersey players and 0x400 for the
      // fragment. Fragment and players feed only the setJerseyPlayer call, so only mask 0xf01
      // includes them.
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(24);
    requestRebind();
  }

  @Override
  public final void setViewModel(ShopViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(116);
    requestRebind();
  }

  @Override
  public final void setJerseyPlayers(PlayerList<JerseyPlayer> jerseyPlayers) {
    this.jerseyPlayers = jerseyPlayers;
    synchronized (this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(164);
    requestRebind();
  }

  public final boolean onChangeUserStatus(int fieldId) {
    // Each handler serves one observed slot and sets bit 1 shifted by the slot number, so slot 6
    // (userStatus) sets 0x40. A fieldId of 0 means the whole value changed; any other field id is
    // reported as no change.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeApproveEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x80L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSupposedName(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeSupposedNumber(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 4L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeInscriptionOption(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeProductsFlow(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 2L;
        return true;
      }
    }
    return false;
  }

  public final boolean onChangeCategoriesFlow(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 8L;
        return true;
      }
    }
    return false;
  }

  // The approved card's edit action returns to the editing step.
  @Override
  public final void handleAction(int sourceId) {
    ShopViewModel viewModel = this.viewModel;
    // With no view model bound, the edit action is ignored.
    if (viewModel != null) {
      viewModel.stepNavigator.moveTo(CustomizationStep.EDITING);
    }
  }

  // Edit returns to the editing step; approve and confirm clear the selection and move to the approved step.
  @Override
  public final void handleClick(int sourceId, View view) {
    // Ids 2 and 3 run the same steps: post null to pendingSelection, call shopPager.clear(), then
    // move to APPROVED. Id 1 moves to EDITING. Other ids, and any click while no view model is
    // bound, do nothing.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          ShopViewModel viewModel = this.viewModel;
          if (viewModel != null) {
            viewModel.pendingSelection.postValue(null);
            viewModel.shopPager.clear();
            viewModel.stepNavigator.moveTo(CustomizationStep.APPROVED);
          }
        }
      } else {
        ShopViewModel viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.pendingSelection.postValue(null);
          viewModel.shopPager.clear();
          viewModel.stepNavigator.moveTo(CustomizationStep.APPROVED);
        }
      }
    } else {
      ShopViewModel viewModel = this.viewModel;
      if (viewModel != null) {
        viewModel.stepNavigator.moveTo(CustomizationStep.EDITING);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ShopViewModel viewModel = this.viewModel;
    PlayerList<JerseyPlayer> jerseyPlayers = this.jerseyPlayers;
    androidx.fragment.app.FragmentManager fragment = this.fragment;
    String confirmInsertTitle = null;
    boolean stepIsSet;
    boolean stepIsNull;
    CustomizationStep step;
    boolean notEditing;
    boolean notApproved;
    String supposedName;
    String supposedNumber;
    String title;
    InscriptionOption inscriptionOption;
    String subtitle;
    JerseyPlayer jerseyPlayer;
    boolean isApproved;
    boolean approveEnabled;
    int backgroundColor;
    // Bits up to 0x800 are the stored flags. Higher bits are set only on this local copy during
    // the pass to steer later branches, and are never written back.
    if ((0xfffL & dirtyFlags) != 0L) {
      // 0xfb5 covers every input read from shopPager (slots 0, 2, 4, 5, 7), the three variables
      // and the full-refresh bit. Without any of these, all pager values stay null or false.
      if ((dirtyFlags & 0xfb5L) != 0L) {
        InscriptionState shopPager = viewModel != null ? viewModel.shopPager : null;
        if ((dirtyFlags & 0xf01L) != 0L) {
          // Each read re-registers the LiveData under its slot id, so observation follows a
          // replaced view model or pager, and later changes come back through x.
          LiveData jerseyPlayerData = shopPager != null ? shopPager.jerseyPlayerLive() : null;
          updateLiveDataRegistration(0, jerseyPlayerData);
          jerseyPlayer = jerseyPlayerData != null ? (JerseyPlayer) jerseyPlayerData.getValue() : null;
        } else {
          jerseyPlayer = null;
        }
        if ((dirtyFlags & 0x904L) != 0L) {
          LiveData supposedNumberData = shopPager != null ? shopPager.supposedNumber : null;
          updateLiveDataRegistration(2, supposedNumberData);
          supposedNumber = supposedNumberData != null ? (String) supposedNumberData.getValue() : null;
        } else {
          supposedNumber = null;
        }
        if ((dirtyFlags & 0x910L) != 0L) {
          LiveData inscriptionOptionData = shopPager != null ? shopPager.inscriptionOption : null;
          updateLiveDataRegistration(4, inscriptionOptionData);
          inscriptionOption = inscriptionOptionData != null ? (InscriptionOption) inscriptionOptionData.getValue() : null;
        } else {
          inscriptionOption = null;
        }
        if ((dirtyFlags & 0x920L) != 0L) {
          LiveData supposedNameData = shopPager != null ? shopPager.supposedName : null;
          updateLiveDataRegistration(5, supposedNameData);
          supposedName = supposedNameData != null ? (String) supposedNameData.getValue() : null;
        } else {
          supposedName = null;
        }
        if ((dirtyFlags & 0x980L) != 0L) {
          LiveData approveEnabledData = shopPager != null ? shopPager.approveEnabledLive() : null;
          updateLiveDataRegistration(7, approveEnabledData);
          // safeUnbox turns a missing Boolean into false, so an unset value reaches the confirm
          // button as false.
          approveEnabled = ViewDataBinding.safeUnbox(approveEnabledData != null ? (Boolean) approveEnabledData.getValue() : null);
        } else {
          approveEnabled = false;
        }
      } else {
        approveEnabled = false;
        jerseyPlayer = null;
        supposedNumber = null;
        inscriptionOption = null;
        supposedName = null;
      }
      if ((dirtyFlags & 0x902L) != 0L) {
        // The title is the value of the LiveData held inside productsFlow, so two levels are
        // unwrapped. Only the inner LiveData is registered for updates.
        LiveData titleData = viewModel != null ? (LiveData) viewModel.productsFlow.getValue() : null;
        updateLiveDataRegistration(1, titleData);
        title = titleData != null ? (String) titleData.getValue() : null;
      } else {
        title = null;
      }
      if ((dirtyFlags & 0x908L) != 0L) {
        LiveData subtitleData = viewModel != null ? (LiveData) viewModel.categoriesFlow.getValue() : null;
        updateLiveDataRegistration(3, subtitleData);
        // Any non-null subtitle value is turned into text with String.valueOf; null stays null.
        subtitle = subtitleData != null && subtitleData.getValue() != null ? String.valueOf(subtitleData.getValue()) : null;
      } else {
        subtitle = null;
      }
      long stepDirty = dirtyFlags & 0x940L;
      if (stepDirty != 0L) {
        // The customization step is unwrapped the same way, from the LiveData held in userStatus.
        LiveData stepData = viewModel != null ? (LiveData) viewModel.userStatus.getValue() : null;
        updateLiveDataRegistration(6, stepData);
        step = stepData != null ? (CustomizationStep) stepData.getValue() : null;
        stepIsNull = step == null;
        stepIsSet = step != null;
        CustomizationStep approved = CustomizationStep.APPROVED;
        notApproved = step != approved;
        notEditing = step != CustomizationStep.EDITING;
        isApproved = step == approved;
        // Scratch bits record which derived branch applies: 0x80000 or 0x40000 for a null or set
        // step, 0x20000 or 0x10000 likewise, and 8192 or 4096 for approved or not.
        if (stepDirty != 0L) {
          if (stepIsNull) {
            dirtyFlags |= 0x80000L;
          } else {
            dirtyFlags |= 0x40000L;
          }
        }
        if ((dirtyFlags & 0x940L) != 0L) {
          if (stepIsSet) {
            dirtyFlags |= 0x20000L;
          } else {
            dirtyFlags |= 0x10000L;
          }
        }
        if ((dirtyFlags & 0x940L) != 0L) {
          dirtyFlags |= isApproved ? 8192L : 4096L;
        }
        // The APPROVED step uses the transparent color resource for the background. Any other
        // step, null included, uses white.
        if (isApproved) {
          backgroundColor = ViewDataBinding.q(android.R.color.transparent, rootLayout);
        } else {
          backgroundColor = ViewDataBinding.q(android.R.color.white, rootLayout);
        }
      } else {
        step = null;
        backgroundColor = 0;
        stepIsNull = false;
        stepIsSet = false;
        isApproved = false;
        notEditing = false;
        notApproved = false;
      }
    } else {
      step = null;
      jerseyPlayer = null;
      title = null;
      subtitle = null;
      supposedNumber = null;
      inscriptionOption = null;
      supposedName = null;
      backgroundColor = 0;
      stepIsNull = false;
      stepIsSet = false;
      approveEnabled = false;
      isApproved = false;
      notEditing = false;
      notApproved = false;
    }
    boolean showSupposedGroup;
    // Worked cases once the step is dirty: EDITING shows the supposed group and uses the own
    // insert title, and SUPPOSED hides it and uses the confirm title. A null step hides it and
    // also uses the confirm title, and APPROVED shows it with an empty insert title.
    if ((dirtyFlags & 0x20000L) != 0L && step != CustomizationStep.SUPPOSED) {
      showSupposedGroup = true;
    } else {
      showSupposedGroup = false;
    }
    boolean useConfirmTitle;
    if ((dirtyFlags & 0x40000L) != 0L && step == CustomizationStep.SUPPOSED) {
      useConfirmTitle = true;
    } else {
      useConfirmTitle = false;
    }
    // When the step is not dirty both flags are forced false, and the title and visibility block
    // below is skipped as well.
    long stepDirty = dirtyFlags & 0x940L;
    if (stepDirty != 0L) {
      if (!stepIsSet) {
        showSupposedGroup = false;
      }
      if (stepIsNull) {
        useConfirmTitle = true;
      }
      if (stepDirty != 0L) {
        if (useConfirmTitle) {
          dirtyFlags |= 0x200000L;
        } else {
          dirtyFlags |= 0x100000L;
        }
      }
    } else {
      useConfirmTitle = false;
      showSupposedGroup = false;
    }
    // 0x100000 selects the own-title branch: EDITING gets the own insert title string, and any
    // other non-null step gets an empty string.
    long ownTitleDirty = dirtyFlags & 0x100000L;
    String insertTitle;
    if (ownTitleDirty != 0L) {
      boolean isEditing = step == CustomizationStep.EDITING;
      if (ownTitleDirty != 0L) {
        dirtyFlags |= isEditing ? 32768L : 16384L;
      }
      if (isEditing) {
        insertTitle = insertTitleView.getResources()
            .getString(R.string.shop_customize_own_insert_title);
      } else {
        insertTitle = "";
      }
    } else {
      insertTitle = null;
    }
    // stepChanged gates the insert title, background and visibility updates. When it is false,
    // insertTitle ends up null but is never applied.
    boolean stepChanged = (dirtyFlags & 0x940L) != 0L;
    if (stepChanged) {
      if (useConfirmTitle) {
        confirmInsertTitle = insertTitleView.getResources()
            .getString(R.string.shop_customize_confirm_insert_title);
        insertTitle = confirmInsertTitle;
      }
    } else {
      insertTitle = confirmInsertTitle;
    }
    // Runs only after invalidateAll. It sets the confirm text from a format string with the fixed
    // argument 10.0 and attaches the three click callbacks and the card's edit action. It also
    // hands the inscription view the three inverse listeners that write edits back.
    if ((dirtyFlags & 0x800L) != 0L) {
      MaterialButton button = confirmButton;
      TextViewAdapter.setText(button,
          button.getResources().getString(R.string.shop_customize_btn, Float.valueOf(10.0F)));
      confirmButton.setOnClickListener(mCallback3);
      JerseyEditInscriptionView.setSupposedNameCallback(inscriptionView, supposedNameCallback);
      JerseyEditInscriptionView.setSupposedNumberCallback(inscriptionView, supposedNumberCallback);
      JerseyEditInscriptionView.setInscriptionOptionCallback(inscriptionView, inscriptionOptionCallback);
      approveButton.setOnClickListener(mCallback2);
      editButton.setOnClickListener(mCallback1);
      approvedCardBinding.setEditAction(mCallback4);
    }
    // Each update uses the same mask as the read that produced its value. A view is therefore only
    // set in a pass that actually read its value; otherwise it would be overwritten with the null
    // or false default.
    if ((0x980L & dirtyFlags) != 0L) {
      ViewUtils.setButtonEnabled(confirmButton, approveEnabled);
    }
    if ((0x920L & dirtyFlags) != 0L) {
      JerseyEditInscriptionView.setSupposedName(inscriptionView, supposedName);
    }
    if ((0x904L & dirtyFlags) != 0L) {
      JerseyEditInscriptionView.setSupposedNumber(inscriptionView, supposedNumber);
    }
    if ((0x910L & dirtyFlags) != 0L) {
      JerseyEditInscriptionView.setInscriptionOption(inscriptionView, inscriptionOption);
    }
    if ((dirtyFlags & 0xf01L) != 0L) {
      // The inscription view gets the jersey player together with the FragmentManager and the
      // player list. A change to any of the three, or to the view model, refreshes it.
      JerseyEditInscriptionView.setJerseyPlayer(inscriptionView, jerseyPlayer, fragment, jerseyPlayers);
    }
    if ((dirtyFlags & 0x902L) != 0L) {
      TextViewAdapter.setText(titleView, title);
      // Title and subtitle are mirrored into the approved card as well as shown here.
      approvedCardBinding.setTitle(title);
    }
    if ((dirtyFlags & 0x908L) != 0L) {
      TextViewAdapter.setText(subtitleView, subtitle);
      approvedCardBinding.setSubtitle(subtitle);
    }
    if (stepChanged) {
      TextViewAdapter.setText(insertTitleView, insertTitle);
      // For EDITING, setVisible gets false for nameGroup and approvedGroup and true for
      // supposedGroup and the card's n, and the background is white.
      rootLayout.setBackground(new ColorDrawable(backgroundColor));
      ViewUtils.setVisible(approvedCardBinding.n, notApproved);
      ViewUtils.setVisible(nameGroup, notEditing);
      ViewUtils.setVisible(approvedGroup, isApproved);
      ViewUtils.setVisible(supposedGroup, showSupposedGroup);
    }
    approvedCardBinding.o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    // Pending work in the included card also counts as pending here.
    if (approvedCardBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs the full-refresh bit, which every mask includes. The card is
      // invalidated too, so both redraw together.
      mDirtyFlags = 2048L;
    }
    approvedCardBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    // Slot ids match the updateLiveDataRegistration calls: 0 jersey player, 1 products, 2 supposed
    // number, 3 categories, 4 inscription option, 5 supposed name, 6 user status, 7 approve
    // enabled. Slot 0 is handled inline with bit 1.
    switch (localFieldId) {
      case 0:
        {
          if (fieldId == 0) {
            synchronized (this) {
              mDirtyFlags |= 1L;
              changed = true;
            }
          }
          return changed;
        }
      case 1:
        return onChangeProductsFlow(fieldId);
      case 2:
        return onChangeSupposedNumber(fieldId);
      case 3:
        return onChangeCategoriesFlow(fieldId);
      case 4:
        return onChangeInscriptionOption(fieldId);
      case 5:
        return onChangeSupposedName(fieldId);
      case 6:
        return onChangeUserStatus(fieldId);
      case 7:
        return onChangeApproveEnabled(fieldId);
      default:
        return false;
    }
  }
}
