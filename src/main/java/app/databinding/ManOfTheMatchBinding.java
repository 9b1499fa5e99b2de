/*
 * Binds a man-of-the-match card: a background image and title, a question, an answers
 * RecyclerView, result and revealed texts and an action button. The card's questions and state are
 * observed as LiveData in registration slots 0 and 1. Setters, setVariable and the LiveData
 * callback in x set bits in dirtyFlags; executeBindings takes and clears them and updates only the
 * views those bits touch. The state value decides which texts and the button are shown. A click on
 * the action button passes the card to the item click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.List;

import app.adapters.TextViewAdapters;
import app.callbacks.ItemClickListener;
import app.listeners.ClickListener;
import app.recycler.ItemBinding;
import se.velrivik.pitch.model.entities.social.ManOfTheMatch;
import se.velrivik.pitch.utils.BindingAdapters;

@SuppressWarnings("unchecked")
public final class ManOfTheMatchBinding extends CardBindingBase implements ClickListener.ClickHandler {

    /**
     * These views are found by id rather than by binding tag and fill slots 8 to 12 of the 13-slot
     * array mapBindings returns. They reach the base class through the constructor but are never
     * bound here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ClickListener clickListener;

    /**
     * Bits: 0x1 questions changed, 0x2 state changed, 0x4 card, 0x8 items, 0x10 itemClickListener,
     * 0x20 full rebind. The starting -1 is replaced when invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.gradient_separator, 8);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tv_badge, 9);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.holder_question, 10);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.iv_question_photo, 11);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.separator, 12);
    }

    public ManOfTheMatchBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The null third argument means no included layouts; only the five id-only views are added
        // to the tagged ones.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ManOfTheMatchBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (MaterialButton) bindings[6], (View) bindings[8],
                (LinearLayout) bindings[10], (AppCompatImageView) bindings[11], (RecyclerView) bindings[5],
                (View) bindings[12], (AppCompatTextView) bindings[9], (TextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (TextView) bindings[3]);
        ((AppCompatImageView) this.backgroundView).setTag(null);
        // Clearing the tags removes the layout's mapping markers; the root is then tagged with
        // this binding under R.id.dataBinding.
        this.actionButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((RecyclerView) this.answersList).setTag(null);
        ((TextView) this.revealedView).setTag(null);
        this.titleView.setTag(null);
        ((AppCompatTextView) this.questionView).setTag(null);
        ((TextView) this.resultView).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Built once with this binding as its handler and attached to the action button on the
        // first full rebind.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask in executeBindings, so a full rebind recomputes all values and
            // reattaches the click listener.
            this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * An unknown id returns false. The card (89) is stored without a setter, but its bit 0x4 makes
     * the next pass re-read its title, image, questions and state.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (89 == variableId) {
            this.manOfTheMatch = (ManOfTheMatch) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        else if (17 == variableId) {
            setItems((ItemBinding) variable);
        }
        else if (173 == variableId) {
            setItemClickListener((ItemClickListener<ManOfTheMatch>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Field 0 is the questions LiveData, field 1 the state LiveData.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Slot 0 sets 0x1 and slot 1 sets 0x2, each only for fieldId 0; the method returns true
        // exactly when it set a bit.
        switch (localFieldId) {
            case 0 : {
                LiveData questions = (LiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData state = (androidx.lifecycle.MutableLiveData) object;
                return onStateChanged(fieldId);
            }
        }
        return false;
    }

    public final boolean onStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Both setters store the value, set their own bit (0x8 or 0x10), notify under the setVariable
     * id and request a rebind. Bit 0x10 is in no mask because onClick reads the listener field
     * when the click happens.
     */
    public final void setItems(@Nullable ItemBinding items) {
        this.items = items;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    public final void setItemClickListener(@Nullable ItemClickListener<ManOfTheMatch> itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(173);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change during this pass sets a new bit
            // for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ManOfTheMatch manOfTheMatch = (ManOfTheMatch) this.manOfTheMatch;
        ItemBinding items = (ItemBinding) this.items;
        int revealedViewVisibility;
        int resultViewVisibility;
        int questionViewVisibility;
        String manOfTheMatchBackgroundImage;
        List questionsValue;
        String manOfTheMatchTitle;

        // 0x27 gathers every bit that a value read from the card depends on; items (0x8) needs no
        // reading.
        if ((dirtyFlags & 0x27L) != 0L) {
            // Title and background come from plain getters, so they are re-read only for a new
            // card or a full rebind (0x24), never on a LiveData change.
            if ((dirtyFlags & 0x24L) != 0L && manOfTheMatch != null) {
                manOfTheMatchBackgroundImage = manOfTheMatch.getBackgroundImage();
                manOfTheMatchTitle = manOfTheMatch.getTitle();
            } else {
                manOfTheMatchBackgroundImage = null;
                manOfTheMatchTitle = null;
            }
            if ((dirtyFlags & 0x25L) != 0L) {
                LiveData<List<ManOfTheMatch.ManOfTheMatchAnswer>> questions;
                if (manOfTheMatch != null) {
                    questions = manOfTheMatch.getQuestions();
                } else {
                    questions = null;
                }
                // Registering in slot 0 replaces any list observed for a previous card; a null
                // card registers null and ends that observation.
                updateLiveDataRegistration(0, questions);
                if (questions != null) {
                    questionsValue = questions.getValue();
                } else {
                    questionsValue = null;
                }
            } else {
                questionsValue = null;
            }
            long stateFlags = dirtyFlags & 0x26L;
            if (stateFlags != 0L) {
                LiveData state;
                if (manOfTheMatch != null) {
                    state = manOfTheMatch.getState();
                } else {
                    state = null;
                }
                // Slot 1 follows the same rule for the state LiveData.
                updateLiveDataRegistration(1, state);
                ManOfTheMatch.ManOfTheMatchState stateValue;
                if (state != null) {
                    stateValue = (ManOfTheMatch.ManOfTheMatchState) state.getValue();
                } else {
                    stateValue = null;
                }

                // There are three independent tests on one state: the result text shows only for
                // ANSWERED, the revealed text only for REVEALED, and the question and button
                // whenever the state is not UNANSWERED, which includes a null state. Example: a
                // null state shows the question and button and hides the other two; UNANSWERED
                // hides all four.
                boolean stateAnswered = stateValue == ManOfTheMatch.ManOfTheMatchState.ANSWERED;
                boolean stateNotUnanswered = stateValue != ManOfTheMatch.ManOfTheMatchState.UNANSWERED;
                boolean stateRevealed = stateValue == ManOfTheMatch.ManOfTheMatchState.REVEALED;
                if (stateFlags != 0L) {
                    dirtyFlags |= stateAnswered ? 0x800L : 0x400L;
                }
                if ((dirtyFlags & 0x26L) != 0L) {
                    dirtyFlags |= stateNotUnanswered ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x26L) != 0L) {
                    dirtyFlags |= stateRevealed ? 0x80L : 0x40L;
                }

                resultViewVisibility = stateAnswered ? View.VISIBLE : View.GONE;
                questionViewVisibility = stateNotUnanswered ? View.VISIBLE : View.GONE;
                revealedViewVisibility = stateRevealed ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the visibility block below needs the same
                // 0x26 bits whose absence leads here.
                revealedViewVisibility = 0;
                questionViewVisibility = 0;
                resultViewVisibility = 0;
            }
        } else {
            revealedViewVisibility = 0;
            questionsValue = null;
            questionViewVisibility = 0;
            resultViewVisibility = 0;
            manOfTheMatchTitle = null;
            manOfTheMatchBackgroundImage = null;
        }
        long itemsFlags = dirtyFlags & 0x28L;
        if ((dirtyFlags & 0x24L) != 0L) {
            // Only the image URL is given; every other argument of the loader is passed as null.
            BindingAdapters.loadImage((AppCompatImageView) this.backgroundView, manOfTheMatchBackgroundImage, null, null, null, null, null, null);
            TextViewAdapters.setText(this.titleView, manOfTheMatchTitle);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
            if (ViewDataBinding.x >= 21) {
                ((RecyclerView) this.answersList).setNestedScrollingEnabled(false);
            }
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // The action button shares questionView's visibility, so the two always appear
            // together.
            this.actionButton.setVisibility(questionViewVisibility);
            ((TextView) this.revealedView).setVisibility(revealedViewVisibility);
            ((AppCompatTextView) this.questionView).setVisibility(questionViewVisibility);
            ((TextView) this.resultView).setVisibility(resultViewVisibility);
        }
        // The item layout is applied before the entries further down in the same pass.
        if (itemsFlags != 0L) {
            BindingAdapters.setItemBinding((RecyclerView) this.answersList, items);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            // A null card or an unset list passes null entries.
            BindingAdapters.setEntries((RecyclerView) this.answersList, questionsValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ManOfTheMatch manOfTheMatch = (ManOfTheMatch) this.manOfTheMatch;
        ItemClickListener itemClickListenerNullable = (ItemClickListener) this.itemClickListener;

        // The card is passed even when it is null; only a missing listener suppresses the call.
        boolean itemClickListenerJavaLangObjectNull = (itemClickListenerNullable) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListenerNullable.onItemClick(manOfTheMatch);
        }
    }
}
