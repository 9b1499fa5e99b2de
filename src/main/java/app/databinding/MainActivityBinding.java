/*
 * Binds the main screen's avatar image and circular progress bar to state held by a MainActivity.
 * Setting the activity, a change in the onboarding step LiveData or a change in the avatar URL
 * LiveData each sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. On each pass
 * that reads a LiveData, the observer slot is moved to the instance the activity currently
 * exposes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

import app.login.OnboardingViewModel2;
import app.resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.OnboardingStep;
import se.velrivik.pitch.ui.activity.MainActivity;
import se.velrivik.pitch.utils.BindingAdapters;

public final class MainActivityBinding extends MainActivityBindingBase {
   /**
    * Maps layout view ids to slots 3 to 7 of the array returned by mapBindings. Slots 0 to 2 are
    * not listed here; the constructor reads them as well and clears the tags of those views.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   // Bits: 1 onboarding step, 2 avatar url, 4 activity, 8 initial bind.
   public long mDirtyFlags;

   static {
      VIEW_IDS.put(R.id.nav_host_fragment, 3);
      VIEW_IDS.put(R.id.chatBubble, 4);
      VIEW_IDS.put(R.id.chat_bubble_message, 5);
      VIEW_IDS.put(R.id.avatar_container, 6);
      VIEW_IDS.put(R.id.bottomNavigation, 7);
   }

   public MainActivityBinding(View root, DataBindingComponent bindingComponent) {
      // There are eight slots: 0 is the root layout, 1 the avatar image, 2 the progress bar, and 3
      // to 7 the ids in VIEW_IDS. The super call casts each used slot to its view type.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS);
      super(bindingComponent, root, (FrameLayout)bindings[6], (BottomNavigationView)bindings[7], (CircleImageView)bindings[1], (ConstraintLayout)bindings[4], (TextView)bindings[5], (CircularProgressBar)bindings[2], (ConstraintLayout)bindings[0]);
      // -1 sets every bit, but invalidateAll below replaces it with bit 8 alone.
      this.mDirtyFlags = -1L;
      this.avatarImage.setTag((Object)null);
      this.progressBar.setTag((Object)null);
      this.rootLayout.setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Variable id 1 is the only one accepted; any other id returns false and changes nothing.
      if (1 == variableId) {
         this.setActivity((MainActivity)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   @Override
   public void setActivity(MainActivity activity) {
      this.activity = activity;
      synchronized(this) {
         // Bit 4 is in both masks 13 and 14, so the next pass recomputes both the progress and the
         // avatar.
         this.mDirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(1);
      this.requestRebind();
   }

   /**
    * x calls this with the fieldId, not the slot number. Only fieldId 0 marks the avatar URL (bit
    * 2) dirty and reports a change.
    */
   public boolean onAvatarUrlChanged(int localFieldId) {
      if (localFieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   @Override
   public void executeBindings() {
      long dirtyFlags;
      // Copying and clearing the bits under the lock means a change that arrives while the views
      // are updated sets a fresh bit for a later pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      MainActivity activity = this.activity;
      String avatarUrl = null;
      float progress = 0.0F;
      // 15 covers all four bits, so any pending change enters this block.
      if ((dirtyFlags & 15L) != 0L) {
         // 13 is step, activity and initial bind. Example: an avatar-only change (dirty 2) skips
         // this block, and because 2 & 13 is 0 the setProgress call below is skipped too, so the
         // bar keeps its value.
         if ((dirtyFlags & 13L) != 0L) {
            OnboardingViewModel2 onboardingViewViewModel;
            if (activity != null) {
               // The view model is read with getValue and is not registered, so a different view
               // model is picked up only on a pass triggered by bit 1, 4 or 8.
               onboardingViewViewModel = (OnboardingViewModel2)activity.onboardingViewModel.getValue();
            } else {
               onboardingViewViewModel = null;
            }

            LiveData currentStep;
            if (onboardingViewViewModel != null) {
               currentStep = onboardingViewViewModel.currentStep;
            } else {
               currentStep = null;
            }

            // Slot 0 moves to whatever currentStep is now, including null, so later step changes
            // reach x as slot 0 and set bit 1.
            this.updateLiveDataRegistration(0, currentStep);
            OnboardingStep onboardingMainActivityCurrentStep;
            if (currentStep != null) {
               onboardingMainActivityCurrentStep = (OnboardingStep)currentStep.getValue();
            } else {
               onboardingMainActivityCurrentStep = null;
            }

            if (onboardingMainActivityCurrentStep != null) {
               // With no activity, view model or step, progress stays 0 and the bar is set to 0.
               progress = onboardingMainActivityCurrentStep.getProgressPercentage();
            }
         }

         // 14 is avatar URL, activity and initial bind.
         if ((dirtyFlags & 14L) != 0L) {
            LiveData avatarUrlData;
            if (activity != null) {
               avatarUrlData = activity.avatarUrl;
            } else {
               avatarUrlData = null;
            }

            // Slot 1 follows the activity's avatarUrl LiveData; a null activity leaves the URL
            // null.
            this.updateLiveDataRegistration(1, avatarUrlData);
            if (avatarUrlData != null) {
               avatarUrl = (String)avatarUrlData.getValue();
            }
         }
      }

      if ((dirtyFlags & 14L) != 0L) {
         CircleImageView avatarView = this.avatarImage;
         // The same placeholder drawable is fetched twice and passed for both drawable arguments;
         // a null URL is passed on as null.
         BindingAdapters.loadImage(avatarView, avatarUrl, DrawableUtils.getDrawable(avatarView.getContext(), R.drawable.chat_opponent_placeholder), DrawableUtils.getDrawable(this.avatarImage.getContext(), R.drawable.chat_opponent_placeholder), null, null, null, null);
      }

      if ((dirtyFlags & 13L) != 0L) {
         this.progressBar.setProgress(progress);
      }

   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Any set bit, including the initial bit 8, counts as pending.
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 alone triggers a full rebind because each mask (13, 14, 15) includes it. This
         // assignment overwrites any pending bits instead of adding to them.
         this.mDirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean x(int localFieldId, int fieldId, Object object) {
      // Slot 0 is the currentStep LiveData and slot 1 the avatar URL, both registered in
      // executeBindings. A change with fieldId 0 marks the matching bit and returns true; anything
      // else returns false.
      switch(localFieldId) {
      case 0:
         LiveData currentStepData = (LiveData)object;
         boolean changed = false;
         if (fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
               changed = true;
            }
         }
         return changed;
      case 1:
         MutableLiveData avatarUrlData = (MutableLiveData)object;
         return this.onAvatarUrlChanged(fieldId);
      default:
         return false;
      }
   }
}
