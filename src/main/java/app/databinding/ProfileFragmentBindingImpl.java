/*
 * Binds the profile screen's views to a ProfileFragment, its view models, the current user and a
 * ProfileState, and routes view clicks back to the fragment. Changes reach the binding in two
 * ways: the setters mark a dirty bit for a bound variable, and each LiveData registered during a
 * pass reports through x, which marks the bit for its local field id. n takes and clears the bits
 * under the lock, reads only the sources whose bits are set and applies the results to the views.
 * u seeds bit 0x4000, which every mask in n contains, so the first pass binds everything.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

import actions.ClickAction2;
import app.adapters.CountAdapters;
import app.listeners.ClickListener;
import app.login.OnboardingViewModel2;
import app.navigation.FragmentNavigation;
import app.notifications.NotificationSettings;
import app.places.ProfileViewModel;
import app.profile.actions.ConfirmMuteAction;
import app.resources.DrawableUtils;
import androidx.navigation.NavController;
import app.state.ProfileState;
import app.state.ContentState;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.ActiveSubscription;
import se.velrivik.pitch.model.entities.response.MembershipType;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.response.UserStatus;
import se.velrivik.pitch.ui.activity.MainActivity;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BaseBindingFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProfileFragmentBindingImpl extends ProfileFragmentBinding3 implements ClickListener.ClickHandler {


	public static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Views that have an id but no binding expression still get a slot in the bindings array
	 * through this map.
	 */
	public static final SparseIntArray sViewsWithIds;

	/**
	 * One bit per change source, always read and written under synchronized(this): 0x1 enterState,
	 * 0x2 subscription, 0x4 cards, 0x8 profileState, 0x10 and 0x20 the two included card bindings,
	 * 0x40 the onboarding image URL, 0x80 exitState, 0x100 wardrobeFlow, 0x200 current user, 0x400
	 * isConfirmedUser, 0x800 fragment, 0x1000 state, 0x2000 clickAction and 0x4000 full rebind.
	 * The constructor's call to u replaces the starting -1.
	 */
	public long dirtyFlags = -1L;
	public final PlayerBaseBinding cardBinding;
	public final CircleImageView avatarView;
	public final FrameLayout avatarContainer;

	/**
	 * Each listener carries the id that onClick switches on: 4 is the notification toggle on
	 * shadow, 1 is avatarView, 5 is the settings button, 2 is avatar opening the cashless cards,
	 * and 3 is badge running clickAction.
	 */
	public final ClickListener callbackOne;
	public final ClickListener callbackTwo;
	public final ClickListener callbackThree;
	public final ClickListener callbackFour;
	public final ClickListener callbackFive;

	public ProfileFragmentBindingImpl(View rootView, DataBindingComponent component) {
		// The slot count of 16 must cover every index read from the bindings array below, which
		// runs from 0 to 15.
		this(component, rootView, mapBindings(component, rootView, 16, sIncludes, sViewsWithIds));
	}

	private ProfileFragmentBindingImpl(DataBindingComponent component, View rootView, Object[] bindings) {
		// The array indexes follow the layout's slot numbering. Slot 0 is the root coordinator,
		// and slots 11 and 12 are the layouts included inside the card at slot 7.
		super(component, rootView,
				(AppBarLayout) bindings[1],
				(AppCompatImageView) bindings[4],
				(CoordinatorLayout) bindings[0],
				(FormFieldsBinding2) bindings[11],
				(MembershipBindingBase) bindings[12],
				(AppCompatImageView) bindings[3],
				(ImageView) bindings[5],
				(MaterialCardView) bindings[7],
				(RecyclerView) bindings[9],
				(ImageView) bindings[6],
				(View) bindings[10]);
		// Slots 14 and 15 come from sViewsWithIds; they are cast here but never kept.
		CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[14];
		ConstraintLayout contentCard = (ConstraintLayout) bindings[15];
		// Tags on the bound views are cleared, and only the root is tagged with this binding.
		this.appBar.setTag(null);
		this.badge.setTag(null);
		this.coordinator.setTag(null);
		if (this.header != null)
			this.header.t_2 = this;
		if (this.tabs != null)
			this.tabs.t_2 = this;
		this.avatar.setTag(null);
		this.cardBinding = (PlayerBaseBinding) bindings[13];
		if (this.cardBinding != null) {
			this.cardBinding.t_2 = this;
		}
		this.avatarView = (CircleImageView) bindings[2];
		this.avatarView.setTag(null);
		this.avatarContainer = (FrameLayout) bindings[8];
		this.avatarContainer.setTag(null);
		this.card.setTag(null);
		this.recycler.setTag(null);
		this.shadow.setTag(null);
		this.settingsButton.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		this.callbackOne = new ClickListener(this, 4);
		this.callbackTwo = new ClickListener(this, 1);
		this.callbackThree = new ClickListener(this, 5);
		this.callbackFour = new ClickListener(this, 2);
		this.callbackFive = new ClickListener(this, 3);
		// This runs last so that every field, the callbacks included, exists before the
		// full-rebind bit is set.
		this.u();
	}

	static {
		// The root (index 0) includes view_state at slot 13, and the card (index 7) includes
		// profile_card and onboarding_profile_card at slots 11 and 12.
		sIncludes = new ViewDataBinding.IncludedLayouts(16);
		String[] layouts = {"view_state"};
		sIncludes.a(0, new int[]{13}, new int[]{se.velrivik.pitch.juarez.R.layout.view_state}, layouts);
		layouts = new String[]{"profile_card", "onboarding_profile_card"};
		sIncludes.a(7, new int[]{11, 12}, new int[]{se.velrivik.pitch.juarez.R.layout.profile_card, se.velrivik.pitch.juarez.R.layout.onboarding_profile_card}, layouts);
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.vgMemorableStory, 10);
		sViewsWithIds.put(R.id.collapsing_toolbar_layout, 14);
		sViewsWithIds.put(R.id.contentCard, 15);
	}

	@Override
	public final boolean x(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
			case 0: {
				MutableLiveData enterStateData = (MutableLiveData) object;
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 1L;
						changed = true;
					}
				}
				return changed;
			}
			case 1: {
				MutableLiveData subscriptionData = (MutableLiveData) object;
				return onChangeSubscription(fieldId);
			}
			case 2: {
				MutableLiveData cardsData = (MutableLiveData) object;
				return onChangeCards(fieldId);
			}
			case 3: {
				LiveData stateData = (LiveData) object;
				return onChangeStatsLive(fieldId);
			}
			case 4: {
				MembershipBindingBase tabsBinding = (MembershipBindingBase) object;
				return onChangeCardState(fieldId);
			}
			case 5: {
				FormFieldsBinding2 headerBinding = (FormFieldsBinding2) object;
				return onChangeAvatar(fieldId);
			}
			case 6: {
				LiveData titleData = (LiveData) object;
				return onChangeTitle(fieldId);
			}
			case 7: {
				MutableLiveData exitStateData = (MutableLiveData) object;
				return onChangeFragmentLive(fieldId);
			}
			case 8: {
				LiveData userData = (LiveData) object;
				return onChangeUserLive(fieldId);
			}
			case 9: {
				LiveData visibilityData = (LiveData) object;
				return onChangeVisibility(fieldId);
			}
			case 10: {
				LiveData mutedData = (LiveData) object;
				return onChangeMuted(fieldId);
			}
			default:
				return false;
		}
	}

	@Override
	public final void setLifecycleOwner(LifecycleOwner fragment) {
		super.setLifecycleOwner(fragment);
		this.header.setLifecycleOwner(fragment);
		this.tabs.setLifecycleOwner(fragment);
		this.cardBinding.setLifecycleOwner(fragment);
	}

	@Override
	public final boolean setVariable(int vRes, Object value) {
		boolean handled = true;
		if (62 == vRes) {
			this.setFragment((ProfileFragment) value);
		} else if (211 == vRes) {
			this.setState((ProfileState) value);
		} else if (159 == vRes) {
			this.setInfo((ClickAction2) value);
		} else
			handled = false;

		return handled;
	}

	@Override
	public final void setFragment(ProfileFragment fragment) {
		this.fragment = fragment;
		synchronized (this) {
			this.dirtyFlags |= 2048;
		}
		this.notifyPropertyChanged(62);
		this.z();
	}

	@Override
	public final void setInfo(ClickAction2 info) {
		this.clickAction = info;
		synchronized (this) {
			this.dirtyFlags |= 8192;
		}
		this.notifyPropertyChanged(159);
		this.z();
	}

	@Override
	public final void setState(ProfileState state) {
		this.state = state;
		synchronized (this) {
			this.dirtyFlags |= 4096;
		}
		this.notifyPropertyChanged(211);
		this.z();
	}

	/**
	 * Local field 9 is CurrentUser.currentUserState. Its bit 0x200 re-derives the user-status
	 * visibility and the notification icon.
	 */
	public final boolean onChangeVisibility(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 512;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 1 is the active subscription. Its bit 0x2 refreshes the header's membership
	 * text.
	 */
	public final boolean onChangeSubscription(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 10 is isConfirmedUser. Its bit 0x400 refreshes the avatar's visibility.
	 */
	public final boolean onChangeMuted(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1024;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 3 is profileState. Its bit 0x8 passes a new view state to cardBinding.
	 */
	public final boolean onChangeStatsLive(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 7 is exitState. Its bit 0x80 recomputes the total count on recycler.
	 */
	public final boolean onChangeFragmentLive(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 128;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 2 is the fragment's cards. Its bit 0x4 resets the recycler items.
	 */
	public final boolean onChangeCards(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 4 is an included binding. No mask in n checks its bit 0x10, so it only makes t
	 * report pending work.
	 */
	public final boolean onChangeCardState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 16;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 8 is wardrobeFlow. Its bit 0x100 recomputes the notification icon.
	 */
	public final boolean onChangeUserLive(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 256;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 6 is the onboarding view model's retryState. Its bit 0x40 reloads the avatar
	 * image.
	 */
	public final boolean onChangeTitle(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 64;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Local field 5 is an included binding. Like 0x10, its bit 0x20 is checked by no mask in n.
	 */
	public final boolean onChangeAvatar(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 32;
			}
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void n() {
		long flags;
		// The bits are snapshot and cleared in one locked step. A change arriving mid-pass sets
		// fresh bits for the next pass instead of being lost.
		synchronized (this) {
			flags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		ProfileFragment fragment = this.fragment;
		ProfileState state = this.state;
		Float enterCount;
		List cards;
		int membershipTextRes;
		ContentState viewState;
		boolean notificationsBlocked;
		boolean avatarVisible;
		String avatarUrl;
		float totalCount;
		// 0x4fcf is the union of every bit whose branch below reads fragment-backed data. When
		// none is set, every derived value falls back to null, 0 or false.
		if ((flags & 0x4fcfL) != 0L) {
			if ((flags & 0x4881L) != 0L) {
				LiveData enterState;
				LiveData exitState;
				if (fragment != null) {
					enterState = fragment.enterState;
					exitState = fragment.exitState;
				} else {
					enterState = null;
					exitState = null;
				}
				// Registering a null source removes the earlier observer for that id, so replacing
				// the fragment stops updates from the old one.
				this.updateLiveDataRegistration(0, enterState);
				this.updateLiveDataRegistration(7, exitState);
				Integer enterValue = enterState != null ? (Integer) enterState.getValue() : null;
				Integer exitValue = exitState != null ? (Integer) exitState.getValue() : null;
				// Null values unbox to 0. For example, enterState 3 with exitState unset gives a
				// total of 3.0.
				int enter = safeUnbox(enterValue);
				int exit = safeUnbox(exitValue);
				// enterCount is built only under 0x4801, the same mask that guards the margin
				// call, so an exitState-only change leaves it null unused.
				enterCount = (flags & 0x4801L) != 0L ? Float.valueOf(enter) : null;
				totalCount = (float) (enter + exit);
			} else {
				enterCount = null;
				totalCount = 0.0F;
			}

			if ((flags & 0x4804L) != 0L) {
				LiveData cardsData;
				if (fragment != null) {
					cardsData = fragment.cards;
				} else {
					cardsData = null;
				}
				this.updateLiveDataRegistration(2, cardsData);
				if (cardsData != null) {
					cards = (List) cardsData.getValue();
				} else {
					cards = null;
				}
			} else {
				cards = null;
			}

			if ((flags & 0x4f0aL) != 0L) {
				ProfileViewModel viewModel;
				if (fragment != null) {
					// The view model is fetched only when one of its sources (bits 0x2, 0x8,
					// 0x100, 0x200, 0x400) or the fragment changed.
					viewModel = fragment.getViewModel();
				} else {
					viewModel = null;
				}

				if ((flags & 0x4802L) != 0L) {
					LiveData subscriptionData;
					if (viewModel != null) {
						subscriptionData = viewModel.activeSubscription;
					} else {
						subscriptionData = null;
					}
					this.updateLiveDataRegistration(1, subscriptionData);
					ActiveSubscription subscription = subscriptionData != null ? (ActiveSubscription) subscriptionData.getValue() : null;
					MembershipType membershipType = subscription != null ? subscription.getMembershipType() : null;
					// A missing subscription or membership type yields resource id 0.
					if (membershipType != null) {
						membershipTextRes = membershipType.getTextResId();
					} else {
						membershipTextRes = 0;
					}
				} else {
					membershipTextRes = 0;
				}

				if ((flags & 0x4808L) != 0L) {
					LiveData stateData;
					if (viewModel != null) {
						stateData = viewModel.profileState;
					} else {
						stateData = null;
					}
					this.updateLiveDataRegistration(3, stateData);
					if (stateData != null) {
						viewState = (ContentState) stateData.getValue();
					} else {
						viewState = null;
					}
				} else {
					viewState = null;
				}

				if ((flags & 0x4b00L) != 0L) {
					LiveData wardrobeData;
					if (viewModel != null) {
						wardrobeData = viewModel.wardrobeFlow;
					} else {
						wardrobeData = null;
					}
					this.updateLiveDataRegistration(8, wardrobeData);
					// A null wardrobeFlow value unboxes to false, which makes blocked true. The
					// 0x40000 and 0x20000 bits record which branch applies, for the user lookup
					// below.
					notificationsBlocked = !safeUnbox(wardrobeData != null ? (Boolean) wardrobeData.getValue() : null);
					if (notificationsBlocked) {
						flags |= 0x40000L;
					} else {
						flags |= 0x20000L;
					}
				} else {
					notificationsBlocked = false;
				}

				if ((flags & 0x4c00L) != 0L) {
					LiveData confirmedData;
					if (viewModel != null) {
						confirmedData = viewModel.isConfirmedUser;
					} else {
						confirmedData = null;
					}
					this.updateLiveDataRegistration(10, confirmedData);
					// The avatar shows when isConfirmedUser is false or null.
					avatarVisible = safeUnbox(!safeUnbox(confirmedData != null ? (Boolean) confirmedData.getValue() : null));
				} else {
					avatarVisible = false;
				}
			} else {
				avatarVisible = false;
				viewState = null;
				notificationsBlocked = false;
				membershipTextRes = 0;
			}

			if ((flags & 0x4840L) != 0L) {
				OnboardingViewModel2 onboardingViewModel;
				if (fragment != null) {
					// The avatar URL comes from the onboarding view model's retryState.
					onboardingViewModel = (OnboardingViewModel2) fragment.getOnboarding();
				} else {
					onboardingViewModel = null;
				}
				LiveData urlData;
				if (onboardingViewModel != null) {
					urlData = onboardingViewModel.retryState;
				} else {
					urlData = null;
				}
				this.updateLiveDataRegistration(6, urlData);
				if (urlData != null) {
					avatarUrl = (String) urlData.getValue();
				} else {
					avatarUrl = null;
				}
			} else {
				avatarUrl = null;
			}
		} else {
			cards = null;
			avatarVisible = false;
			enterCount = null;
			viewState = null;
			notificationsBlocked = false;
			membershipTextRes = 0;
			totalCount = 0.0F;
			avatarUrl = null;
		}

		boolean confirmed;
		boolean onboarding;
		User user;
		// User status decides which included view is visible: CONFIRMED shows the tabs view,
		// ONBOARDING shows the header view, and any other status or no user hides both.
		if ((flags & 0x4200L) != 0L) {
			LiveData userData = CurrentUser.currentUserState;
			this.updateLiveDataRegistration(9, userData);
			if (userData != null) {
				user = (User) userData.getValue();
			} else {
				user = null;
			}
			UserStatus status = user != null ? user.getStatus() : null;
			confirmed = status == UserStatus.CONFIRMED;
			onboarding = status == UserStatus.ONBOARDING;
		} else {
			confirmed = false;
			onboarding = false;
			user = null;
		}

		boolean notificationsMuted;
		// The user's muted setting is read only when notifications are not blocked. It reuses the
		// user from the branch above when that branch already read one.
		if ((flags & 0x20000L) != 0L) {
			LiveData userData = CurrentUser.currentUserState;
			this.updateLiveDataRegistration(9, userData);
			if (userData != null) {
				user = (User) userData.getValue();
			}
			if (user != null) {
				notificationsMuted = user.getNotificationsMuted();
			} else {
				notificationsMuted = false;
			}
		} else {
			notificationsMuted = false;
		}

		Drawable notificationIcon;
		// Example: blocked true gives the disabled icon whatever the user's setting is. Blocked
		// false with notificationsMuted false gives ic_notification.
		if ((flags & 0x4b00L) != 0L) {
			if (notificationsBlocked) {
				notificationsMuted = true;
			}
			flags |= notificationsMuted ? 0x10000L : 0x8000L;
			notificationIcon = DrawableUtils.getDrawable(this.shadow.getContext(),
					notificationsMuted ? R.drawable.ic_notifications_disabled : R.drawable.ic_notification);
		} else {
			notificationIcon = null;
		}

		if ((flags & 0x4801L) != 0L) {
			BindingAdapters.setMargins(this.appBar, null, enterCount, null, null);
		}

		// Only u sets 0x4000, so the listeners and the list setup are applied once per full
		// rebind, not on every change.
		if ((flags & 0x4000L) != 0L) {
			this.badge.setOnClickListener(this.callbackFive);
			this.avatar.setOnClickListener(this.callbackFour);
			this.avatarView.setOnClickListener(this.callbackTwo);
			this.shadow.setOnClickListener(this.callbackOne);
			BindingAdapters.setupList(this.recycler, null);
			this.settingsButton.setOnClickListener(this.callbackThree);
		}

		if ((flags & 0x4200L) != 0L) {
			BindingAdapters.setVisible(this.header.n, onboarding);
			BindingAdapters.setVisible(this.tabs.n, confirmed);
		}

		if ((flags & 0x4802L) != 0L) {
			this.header.setMembershipTextRes(membershipTextRes);
		}

		if ((flags & 0x4800L) != 0L) {
			this.tabs.setFragment(fragment);
		}

		if ((flags & 0x4c00L) != 0L) {
			BindingAdapters.setVisible(this.avatar, avatarVisible);
		}

		if ((flags & 0x4808L) != 0L) {
			this.cardBinding.setViewState(viewState);
		}

		if ((flags & 0x4840L) != 0L) {
			CircleImageView view = this.avatarView;
			// The same placeholder drawable is passed in both drawable positions.
			BindingAdapters.loadImage(view, avatarUrl, DrawableUtils.getDrawable(view.getContext(), R.drawable.chat_opponent_placeholder), DrawableUtils.getDrawable(this.avatarView.getContext(), R.drawable.chat_opponent_placeholder), null, null, null, null);
		}

		if ((flags & 0x4b00L) != 0L) {
			BindingAdapters.setImageDrawable(this.shadow, notificationIcon);
		}

		if ((flags & 0x4881L) != 0L) {
			// The count is enter plus exit, each null counted as 0.
			CountAdapters.setCount(this.recycler, totalCount);
		}

		if ((flags & 0x4804L) != 0L) {
			BindingAdapters.setItems(this.recycler, cards);
		}

		// This runs when the state variable changes or on a full rebind.
		if ((flags & 0x5000L) != 0L) {
			BindingAdapters.bindState(this.recycler, state, null);
		}

		this.header.o();
		this.tabs.o();
		this.cardBinding.o();
	}

	@Override
	public final boolean t() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.header.t()) {
			return true;
		}
		if (this.tabs.t()) {
			return true;
		}
		if (this.cardBinding.t()) {
			return true;
		}
		return false;
	}

	@Override
	public final void u() {
		synchronized (this) {
			// This overwrites the dirty bits rather than OR-ing into them. The next pass then sees
			// only the full-rebind bit, which every mask in n includes.
			this.dirtyFlags = 0x4000L;
		}
		this.header.u();
		this.tabs.u();
		this.cardBinding.u();
		this.z();
	}

	// The ids are the ones given to the ClickListener instances in the constructor.
	@Override
	public final void onClick(int which, View view) {
		switch (which) {
			case 2: {
				ProfileFragment fragment = this.fragment;
				if (fragment != null) {
					NavController router = FragmentNavigation.findNavController(fragment);
					Bundle bundle = new Bundle();
					// The destination receives initialCardId -1L in its arguments.
					bundle.putLong("initialCardId", -1L);
					router.navigate(R.id.action_profile_to_my_cashless_cards, bundle, null, null);
				}
				break;
			}
			case 3: {
				ClickAction2 action = this.clickAction;
				if (action != null) {
					action.onClick();
				}
				break;
			}
			case 4: {
				ProfileFragment fragment = this.fragment;
				if (fragment != null) {
					// Runtime notification permission exists from API 33, so the enabled check
					// runs only there; older versions toggle directly.
					if (Build.VERSION.SDK_INT >= 33) {
						Context context = fragment.requireContext();
						if (new NotificationSettings(context).areEnabled()) {
							fragment.toggleNotifications();
						} else {
							// When notifications are disabled, the fragment asks for permission
							// and is given a ConfirmMuteAction built on itself.
							fragment.requestNotificationPermission(new ConfirmMuteAction(fragment), true);
						}
					} else {
						fragment.toggleNotifications();
					}
				}
				break;
			}
			case 5: {
				BaseBindingFragment baseFragment = this.fragment;
				if (baseFragment != null) {
					// Only an explicit TRUE counts as signed in. False or a null value opens
					// onboarding instead, provided the fragment has a MainActivity.
					if (Boolean.TRUE.equals(CurrentUser.INSTANCE.isSignedIn().getValue())) {
						androidx.activity.t.e(R.id.action_profile_to_settings, FragmentNavigation.findNavController(baseFragment));
					} else {
						MainActivity activity = baseFragment.getMainActivity();
						if (activity != null) {
							MainActivity.openOnboarding$default(activity, false, false, 7);
						}
					}
				}
				break;
			}
			default:
				break;
		}
	}
}
