/*
 * Binds a match card: an included fixture-title header, a list of the latest comments with a label
 * or an empty-state text, and a comment input with the button in sendButton, which also shows the
 * "view all" count. It also binds a layout whose visibility comes from a per-match provider.
 * Setters and LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots the bits, reads each source only when its mask matches, registers observers on the
 * LiveData it reads, writes the views and pushes match, sport, state and click handler into the
 * header. Bit 0x4000 stands for a full invalidation and is part of every mask, so the first pass
 * does all of it.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.ads.AdModel;
import app.config.AppSettings;
import app.feed2.MatchLiveDataProvider;
import app.handlers.ActionHandler;
import listeners.ItemClickHandler;
import app.listeners.ClickListener;
import app.listeners.IndexedTextListener;
import adapters.ItemBinding;
import app.res.DrawableUtils;
import app.text.TextViewBindings;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.Comment;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.team.Match;
import se.velrivik.pitch.ui.fragment.team.TeamsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ConfigProvider;

public final class MatchCardBinding2 extends TeamMatchBinding implements ClickListener.ClickHandler, IndexedTextListener.IndexedTextTarget {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // Slot 8 of the bindings array receives the included title layout, which the constructor casts
    // to ItemFixtureCardTitleBinding and stores as the header.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.a(1, new int[] {8}, new int[] {se.velrivik.pitch.juarez.R.layout.item_fixture_card_title}, new String[] {"item_fixture_card_title"});
  }

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The barrier gets slot 9, for 10 slots in all.
    sViewsWithIds.put(io.intercom.android.R.id.barrier, 9);
  }


  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final TextView labelText;
  // listeners
  @Nullable
  public final ClickListener clickCallback;
  @Nullable
  public final IndexedTextListener longClickCallback;

  // long
  public long dirtyFlags = -1L;

  public MatchCardBinding2(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private MatchCardBinding2(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[6]
        , (ItemFixtureCardTitleBinding) bindings[8]
        , (AppCompatEditText) bindings[7]
        , (TextView) bindings[4]
        , (MaterialButton) bindings[5]
        );
    Barrier barrier = (Barrier) bindings[9];

    this.recyclerView.setTag(null);
    // the included header binding keeps a reference to this binding
    ViewDataBinding containedBinding = this.header;
    if (containedBinding != null) {
      // With the containing binding set, rebind requests from the header go through this binding,
      // so both update in one pass.
      containedBinding.mContainingBinding = this;
    }
    this.input.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[2];
    this.rootLayout.setTag(null);
    this.labelText = (TextView) bindings[3];
    this.labelText.setTag(null);
    this.emptyText.setTag(null);
    this.sendButton.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

    // Source id 1 routes button taps to onClick, and source id 2 routes entered text to onItemText
    // through the listener stored as longClickCallback.
    this.clickCallback = new ClickListener(this, 1);
    this.longClickCallback = new IndexedTextListener(this, 2);
    invalidateAll();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner ItemBindlifecycleOwner) {
    super.setLifecycleOwner(ItemBindlifecycleOwner);
    // The header observes its LiveData with the same owner as this card.
    this.header.setLifecycleOwner(ItemBindlifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    boolean variableSet = true;
      switch (variableId) {
        case 89 : {
          // Only the match reference and bit 0x80 are set here; the match's comment-count and
          // latest-comments LiveData are registered during the next executeBindings.
          this.match = (Match) value;
          synchronized(this) {
            dirtyFlags |= 128L;
          }
          notifyPropertyChanged(89);
          requestRebind();
          variableSet = true;
          break;
        }
        case 61 : {
          Drawable tint = (Drawable) value;
          variableSet = true;
          break;
        }
        case 233 : {
          setCallback((TeamsFragment.PagerAdapter.Sport) value);
          variableSet = true;
          break;
        }
        case 33 : {
          setPresenter((MatchLiveDataProvider) value);
          variableSet = true;
          break;
        }
        case 30 : {
          setComments((ItemBinding<Comment>) value);
          variableSet = true;
          break;
        }
        case 245 : {
          // The value is kept as state and observed as local field 5, whose changes set bit 0x20
          // and pass the LiveData on to the header.
          setCommentsCount((LiveData<AdModel.AdLoadResult>) value);
          variableSet = true;
          break;
        }
        case 171 : {
          setCommentHandler((ActionHandler) value);
          variableSet = true;
          break;
        }
        case 156 : {
          setItemLongClickListener((ItemClickHandler<Match>) value);
          variableSet = true;
          break;
        }
        default:
          variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 0x40 for the provider's per-match LiveData (local field 6); as in the handlers
   * below, only field id 0, the whole-value change, counts.
   */
  public final boolean onChangeCommentsFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 64L;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeMatchFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks bit 0x4 for the login-state LiveData (local field 2), which recomputes the input's
   * visibility.
   */
  public final boolean onChangeLatestFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks bit 0x10 for the current-user LiveData (local field 4), which refreshes the empty-state
   * text.
   */
  public final boolean onChangeUserFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks bit 0x8 for the latest-comments LiveData (local field 3), which refreshes the list and
   * the visibility of the label and the empty text.
   */
  public final boolean onChangeCountFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks bit 0x20, the same bit setCommentsCount sets, for the state LiveData (local field 5).
   */
  public final boolean onChangeLoadingFlag(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
      dirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  public final void setComments(@Nullable ItemBinding<Comment> Comments) {
      this.comments = Comments;
      synchronized(this) {
        dirtyFlags |= 2048L;
      }
    notifyPropertyChanged(30);
    requestRebind();
  }

  public final void setPresenter(@Nullable MatchLiveDataProvider Presenter) {
      this.commentEntry = Presenter;
      synchronized(this) {
        dirtyFlags |= 1024L;
      }
    notifyPropertyChanged(33);
    requestRebind();
  }

  /**
   * The handler is read at tap time by onClick and is also passed to the header when bit 0x2000 is
   * set.
   */
  public final void setItemLongClickListener(@Nullable ItemClickHandler<Match> Presenter) {
      this.matchHolder = Presenter;
      synchronized(this) {
        dirtyFlags |= 8192L;
      }
    notifyPropertyChanged(156);
    requestRebind();
  }

  public final void setCommentHandler(@Nullable ActionHandler Presenter) {
      this.commentHandler = Presenter;
      synchronized(this) {
        dirtyFlags |= 4096L;
      }
    notifyPropertyChanged(171);
    requestRebind();
  }

  public final void setCallback(@Nullable TeamsFragment.PagerAdapter.Sport Callback) {
      this.adapter = Callback;
      synchronized(this) {
        dirtyFlags |= 512L;
      }
    notifyPropertyChanged(233);
    requestRebind();
  }

  public final void setCommentsCount(@Nullable LiveData<AdModel.AdLoadResult> Model) {
    updateLiveDataRegistration(5, Model);
    this.state = Model;
    synchronized(this) {
      dirtyFlags |= 32L;
    }
    notifyPropertyChanged(245);
    requestRebind();
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Reads the fields at tap time, so the tap goes to the current handler with the current match,
    // which may be null.
    final Match match = this.match;
    final ItemClickHandler<Match> matchHolder = this.matchHolder;
    {
      boolean ObjectUtils0 = (matchHolder != null) ? true : false;
      if (ObjectUtils0) {
        matchHolder.onItemClick(callbackArg_0, match);
      }
    }
  }
  @Override
  public final void onItemText(int sourceId, CharSequence callbackArg_0) {
    final Match match = this.match;
final ActionHandler commentHandler = this.commentHandler;
    {
      boolean ObjectUtils0 = (commentHandler != null) ? true : false;
      boolean ObjectUtils1 = (match != null) ? true : false;
      // Both the handler and the match are needed; text entered while either is missing is
      // dropped.
      boolean AndAndCondition0 = ObjectUtils0 && ObjectUtils1;

      if (AndAndCondition0) {
        commentHandler.onAction(match.getId(), callbackArg_0);
      }
    }
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock; bits derived further down are ORed only into this local
    // copy, so they last for this pass alone.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Match matchObj = this.match;
    TeamsFragment.PagerAdapter.Sport adapter = this.adapter;
    MatchLiveDataProvider commentEntry = this.commentEntry;
    ItemBinding<Comment> comments = this.comments;
    LiveData<AdModel.AdLoadResult> state = this.state;
    ItemClickHandler<Match> matchHolder = this.matchHolder;
    boolean viewAllHidden = true;
    boolean commentsNotEmpty = false;
    boolean commentsEmpty;
    java.lang.String inputTransitionName;
    List latestCommentsGetValue;
    java.lang.String viewAllText;
    // 0x4089 covers full invalidation, a new match (0x80), a change in latest comments (0x8) or a
    // change in the comment count (0x1).
    if ((dirtyFlags & 0x4089L) != 0L) {
      if ((dirtyFlags & 0x4081L) != 0L) {
        LiveData commentsCount;
        if (matchObj != null) {
          commentsCount = matchObj.getCommentsCount();
        } else {
          commentsCount = null;
        }
        // Registering the current match's count LiveData as local field 0 replaces the observer on
        // the previous match's; with no match the observer is removed.
        updateLiveDataRegistration(0, commentsCount);
        java.lang.Long commentsCountGetValue;
        if (commentsCount != null) {
          commentsCountGetValue = (java.lang.Long) commentsCount.getValue();
        } else {
          commentsCountGetValue = null;
        }
        // A null count is formatted by %d as the text null; a count of 5 gives the view_all string
        // followed by (5).
        viewAllText = String.format("%s (%d)",
            this.sendButton.getResources().getString(se.velrivik.pitch.juarez.R.string.view_all), commentsCountGetValue);
        // safeUnbox turns a null count into 0, so the button stays hidden for 0 or 1 comments and
        // shows from 2 on.
        if (ViewDataBinding.safeUnbox(commentsCountGetValue) >= 2L) {
          viewAllHidden = false;
        }
      } else {
        viewAllText = null;
        viewAllHidden = false;
      }
      if ((dirtyFlags & 0x4088L) != 0L) {
        LiveData latestComments;
        if (matchObj != null) {
          latestComments = matchObj.getLatestComments();
        } else {
          latestComments = null;
        }
        updateLiveDataRegistration(3, latestComments);
        if (latestComments != null) {
          latestCommentsGetValue = (List) latestComments.getValue();
        } else {
          latestCommentsGetValue = null;
        }
        // A null list counts as not empty: commentsNotEmpty becomes true and commentsEmpty false,
        // so the label shows and the empty text hides until a list arrives.
        boolean latestCommentsIsEmpty = false;
        if (latestCommentsGetValue != null) {
          latestCommentsIsEmpty = latestCommentsGetValue.isEmpty();
        }
        commentsEmpty = latestCommentsIsEmpty;
        commentsNotEmpty = !latestCommentsIsEmpty;
      } else {
        latestCommentsGetValue = null;
        commentsEmpty = false;
      }
      if ((dirtyFlags & 0x4080L) != 0L) {
        // With no match the id argument is 0L.
        inputTransitionName = androidx.emoji2.text.h_2.a("et_comment#", matchObj != null ? matchObj.getId() : 0L);
      } else {
        inputTransitionName = null;
      }
    } else {
      viewAllHidden = false;
      commentsNotEmpty = false;
      inputTransitionName = null;
      latestCommentsGetValue = null;
      commentsEmpty = false;
      viewAllText = null;
    }
    long loggedInDirty = dirtyFlags & 0x4004L;
    int inputVisibility;
    if (loggedInDirty != 0L) {
      // The login state comes from a shared LiveData on CurrentUser rather than from a variable,
      // and is observed as local field 2.
      LiveData loggedIn = CurrentUser.loggedIn;
      updateLiveDataRegistration(2, loggedIn);
      boolean isLoggedIn = ViewDataBinding.safeUnbox(loggedIn != null ? (java.lang.Boolean) loggedIn.getValue() : null);
      if (loggedInDirty != 0L) {
        dirtyFlags |= isLoggedIn ? 1048576L : 524288L;
      }
      if (!isLoggedIn) {
        // 8 and 0 are View.GONE and View.VISIBLE, so the input is removed from the layout when the
        // user is logged out.
        inputVisibility = 8;
      } else {
        inputVisibility = 0;
      }
    } else {
      inputVisibility = 0;
    }
    // 0x44c0 covers full invalidation, a new match (0x80), a new provider (0x400) or a change in
    // the provider's per-match LiveData (0x40).
    long rootLayoutDirty = dirtyFlags & 0x44c0L;
    boolean commentEntryNull;
    if (rootLayoutDirty != 0L) {
      commentEntryNull = commentEntry == null;
      if (rootLayoutDirty != 0L) {
        // bit 0x8000 marks that the provider's state has to be read below
        if (commentEntryNull) {
          // Without a provider, bit 0x10000 records that case and the layout is simply shown; with
          // one, bit 0x8000 makes the block below ask the provider about this match.
          dirtyFlags |= 0x10000L;
        } else {
          dirtyFlags |= 0x8000L;
        }
      }
    } else {
      commentEntryNull = false;
    }
    java.lang.String noCommentsText;
    if ((dirtyFlags & 0x4010L) != 0L) {
      LiveData user = CurrentUser.user;
      updateLiveDataRegistration(4, user);
      User userGetValue;
      if (user != null) {
        userGetValue = (User) user.getValue();
      } else {
        userGetValue = null;
      }
      java.lang.String firstName = userGetValue != null ? userGetValue.getFirstName() : null;
      // The first name fills the no_comments_yet_username string; with no user it is passed as
      // null.
      noCommentsText = this.emptyText.getResources().getString(se.velrivik.pitch.juarez.R.string.no_comments_yet_username, firstName);
    } else {
      noCommentsText = null;
    }
    if ((dirtyFlags & 0x4020L) != 0L && state != null) {
      AdModel.AdLoadResult stateGetValue = state.getValue();
    }
    long initialDirty = dirtyFlags & 0x4000L;
    float cornerRadius = 0.0F;
    if (initialDirty != 0L) {
      // The card style is read only on full invalidation, so a later change to the configured
      // style shows only after invalidateAll.
      AppSettings.CardStyle cardStyle = ConfigProvider.instance.getCardStyle();
      boolean roundedCorners;
      if (cardStyle != null) {
        roundedCorners = cardStyle.isRounded();
      } else {
        roundedCorners = false;
      }
      if (initialDirty != 0L) {
        dirtyFlags |= roundedCorners ? 262144L : 131072L;
      }
      if (roundedCorners) {
        // Rounded cards take the card_corner_radius dimension; square ones keep 0.
        cornerRadius = mRoot.getResources().getDimension(se.velrivik.pitch.juarez.R.dimen.card_corner_radius);
      }
    }
    boolean rootLayoutVisible;
    if ((dirtyFlags & 0x8000L) != 0L) {
      LiveData matchState;
      if (commentEntry != null) {
        // The provider's LiveData for this match is observed as local field 6; the layout shows
        // unless its value is true, and a null value unboxes to false, so it shows.
        matchState = commentEntry.forMatch(matchObj);
      } else {
        matchState = null;
      }
      updateLiveDataRegistration(6, matchState);
      rootLayoutVisible = !ViewDataBinding.safeUnbox(matchState != null ? (java.lang.Boolean) matchState.getValue() : null);
    } else {
      rootLayoutVisible = false;
    }
    // Overrides the value read above: with no provider the layout is visible.
    if (rootLayoutDirty != 0L) {
      if (commentEntryNull) {
        rootLayoutVisible = true;
      }
    } else {
      rootLayoutVisible = false;
    }
    if ((dirtyFlags & 0x4800L) != 0L) {
      BindingAdapters.setItemBinding(this.recyclerView, comments);
    }
    // One-time setup on full invalidation: fixed size off, header radius and stadium drawable,
    // input initialisation and both listeners, none of which depend on variables.
    if ((dirtyFlags & 0x4000L) != 0L) {
      this.recyclerView.setHasFixedSize(false);
      this.header.setCornerRadius(cornerRadius);
      this.header.setStadiumDrawable(DrawableUtils.getDrawable(mRoot.getContext(), se.velrivik.pitch.juarez.R.drawable.ic_match_stadium_foreground));
      BindingAdapters.initInput(this.input);
      BindingAdapters.setTextListener(this.input, this.longClickCallback);
      this.sendButton.setOnClickListener(this.clickCallback);
    }
    if ((dirtyFlags & 0x4088L) != 0L) {
      BindingAdapters.setItems(this.recyclerView, latestCommentsGetValue);
      BindingAdapters.setVisible(this.labelText, commentsNotEmpty);
      BindingAdapters.setVisible(this.emptyText, commentsEmpty);
    }
    if ((0x4080L & dirtyFlags) != 0L) {
      this.header.setMatch(matchObj);
      // setTransitionName exists only from API level 21, so older devices skip it.
      if (ViewDataBinding.SDK_INT >= 21) {
        this.input.setTransitionName(inputTransitionName);
      }
    }
    // 0x6000 covers full invalidation or a new item click handler.
    if ((0x6000L & dirtyFlags) != 0L) {
      this.header.setItemClickHandler(matchHolder);
    }
    if ((0x4200L & dirtyFlags) != 0L) {
      this.header.setSport(adapter);
    }
    if ((0x4020L & dirtyFlags) != 0L) {
      this.header.setState(state);
    }
    if ((0x4004L & dirtyFlags) != 0L) {
      this.input.setVisibility(inputVisibility);
    }
    if (rootLayoutDirty != 0L) {
      BindingAdapters.setVisible(this.rootLayout, rootLayoutVisible);
    }
    if ((dirtyFlags & 0x4010L) != 0L) {
      TextViewBindings.setText(this.emptyText, noCommentsText);
    }
    if ((dirtyFlags & 0x4081L) != 0L) {
      TextViewBindings.setText(this.sendButton, viewAllText);
      BindingAdapters.setHidden(this.sendButton, viewAllHidden, false);
    }
    this.header.o();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts, so a wait on this binding covers the header
    // too.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Only the full-invalidation bit is set, and the header is invalidated as well because it
      // keeps its own flags.
      dirtyFlags = 16384;
    }
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    boolean fieldChanged = false;
    // Routes each registered local field id to its dirty bit: 0 count to 0x1, 1 to 0x2, 2 login to
    // 0x4, 3 latest comments to 0x8, 4 user to 0x10, 5 state to 0x20, 6 per-match provider to
    // 0x40.
    switch (localFieldId) {
      case 0 : {
        androidx.lifecycle.MutableLiveData commentsCountObj = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
          synchronized(this) {
            dirtyFlags |= 1L;
            fieldChanged = true;
          }
        }
        return fieldChanged;
      }
      case 1 : {
        ItemFixtureCardTitleBinding headerObj = (ItemFixtureCardTitleBinding) object;
        return onChangeMatchFlag(fieldId);
      }
      case 2 : {
        LiveData loggedInObj = (LiveData) object;
        return onChangeLatestFlag(fieldId);
      }
      case 3 : {
        androidx.lifecycle.MutableLiveData latestCommentsObj = (androidx.lifecycle.MutableLiveData) object;
        return onChangeCountFlag(fieldId);
      }
      case 4 : {
        LiveData userObj = (LiveData) object;
        return onChangeUserFlag(fieldId);
      }
      case 5 : {
        LiveData stateObj = (LiveData) object;
        return onChangeLoadingFlag(fieldId);
      }
      case 6 : {
        LiveData matchStateObj = (LiveData) object;
        return onChangeCommentsFlag(fieldId);
      }
    }
    return false;
  }
}
