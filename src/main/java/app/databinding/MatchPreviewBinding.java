/*
 * Binds the views of a match preview screen to data that a view model holds, where the view model
 * is reached through a fragment. Changes are recorded as bits in mDirtyFlags: setVariable stores
 * the fragment, invalidateAll requests a full pass, and onFieldChange maps each observed
 * LiveData's change to the bit for that source. executeBindings takes a snapshot of the bits and
 * clears them, reads only the sources whose bits are set, and then pushes text, visibility, item
 * lists and adapters into the views those sources feed. The LiveData registrations made during
 * executeBindings later drive onFieldChange, so a source is watched only after a pass has read it.
 */
package app.databinding;

import android.content.res.Resources;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import adapters.TextBindingAdapters;
import app.feed2.MatchCommentsViewModel;
import app.items.MatchEventsFragment;
import se.velrivik.pitch.model.entities.team.Match;
import app.binding.ItemBinding;
import stats.MatchStats;
import stats.Person;
import text.Strings;

public final class MatchPreviewBinding extends MatchPreviewBindingBase {
    // Views without binding expressions, mapped to their index in the bindings array.
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    /**
     * Pending-change bits, read and written only under the lock on this. The code sets these bits:
     * 1 primaryItems, 2 match, 4 secondaryItems, 8 stats, 0x10 kickOffTime, 0x20 sectionItems,
     * 0x40 kickOffDate, 0x100 fragment, 0x200 full invalidate. Bits from 0x400 to 0x8000 exist
     * only inside one executeBindings call and are never stored here.
     */
    public long mDirtyFlags = -1L;

    /**
     * These five icons are the only views this class holds itself, and executeBindings shows or
     * hides them together with the labels they sit beside.
     */
    public final AppCompatImageView valuesIcon;

    public final AppCompatImageView averageAgeIcon;

    public final AppCompatImageView listsIcon;

    public final AppCompatImageView headlineIcon;

    public final AppCompatImageView peopleIcon;

    static {
        // Each entry stores a view that is looked up by its id at the given slot of the array
        // mapBindings returns. Slots 26 to 31 follow the 26 tagged views in slots 0 to 25, which
        // fills the array size of 32 that the public constructor passes.
        VIEW_ID_MAP.put(com.facebook.stetho.R.id.title, 26);
        VIEW_ID_MAP.put(se.velrivik.pitch.juarez.R.id.preMatchLayout, 27);
        VIEW_ID_MAP.put(se.velrivik.pitch.juarez.R.id.preMatch, 28);
        VIEW_ID_MAP.put(se.velrivik.pitch.juarez.R.id.stadium, 29);
        VIEW_ID_MAP.put(se.velrivik.pitch.juarez.R.id.bottomDivider, 30);
        VIEW_ID_MAP.put(se.velrivik.pitch.juarez.R.id.poweredByForzaFootball, 31);
    }

    /**
     * Collects the layout's views into one array and hands it to the private constructor, which
     * unpacks it by slot index.
     */
    public MatchPreviewBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 32, null, VIEW_ID_MAP));
    }

    /**
     * The slot numbers must match VIEW_ID_MAP and the layout's binding tags, because a wrong index
     * produces a ClassCastException or binds the wrong view.
     */
    private MatchPreviewBinding(DataBindingComponent bindingComponent, View view, Object[] os) {
        super(bindingComponent, view, (AppCompatTextView) os[18], (AppCompatTextView) os[19], (AppCompatTextView) os[17], (RecyclerView) os[23], (AppCompatTextView) os[11], (AppCompatTextView) os[9], (AppCompatTextView) os[10], (ConstraintLayout) os[1], (AppCompatTextView) os[14], (AppCompatTextView) os[15], (AppCompatTextView) os[13], (RecyclerView) os[21], (AppCompatTextView) os[3], (AppCompatTextView) os[4], (RecyclerView) os[2], (AppCompatTextView) os[6], (AppCompatTextView) os[7], (ConstraintLayout) os[24], (AppCompatTextView) os[25], (AppCompatTextView) os[22]);
        // These views get no binding logic and are used nowhere after the constructor; they are
        // unpacked only so their slots are accounted for.
        AppCompatImageView bottomDivider = (AppCompatImageView) os[30];
        AppCompatTextView poweredBy = (AppCompatTextView) os[31];
        AppCompatTextView preMatch = (AppCompatTextView) os[28];
        ConstraintLayout preMatchLayout = (ConstraintLayout) os[27];
        AppCompatTextView stadium = (AppCompatTextView) os[29];
        AppCompatTextView title = (AppCompatTextView) os[26];

        // Clears the binding tags that mapBindings relied on to locate these views, so the tags no
        // longer appear as view tags after setup.
        averageAgeLabel.setTag(null);
        secondAverageAgeText.setTag(null);
        firstAverageAgeText.setTag(null);
        secondaryList.setTag(null);
        secondPersonText.setTag(null);
        firstPersonText.setTag(null);
        peopleLabel.setTag(null);
        sectionLayout.setTag(null);
        valuesLabel.setTag(null);
        secondValueText.setTag(null);
        firstValueText.setTag(null);
        primaryList.setTag(null);
        kickOffLabel.setTag(null);
        kickOffTimeText.setTag(null);
        sectionList.setTag(null);
        ((NestedScrollView) os[0]).setTag(null);
        this.valuesIcon = (AppCompatImageView) os[12];
        this.valuesIcon.setTag(null);
        this.averageAgeIcon = (AppCompatImageView) os[16];
        this.averageAgeIcon.setTag(null);
        this.listsIcon = (AppCompatImageView) os[20];
        this.listsIcon.setTag(null);
        this.headlineIcon = (AppCompatImageView) os[5];
        this.headlineIcon.setTag(null);
        this.peopleIcon = (AppCompatImageView) os[8];
        this.peopleIcon.setTag(null);
        headlineLabel.setTag(null);
        headlineText.setTag(null);
        captionLayout.setTag(null);
        captionTextView.setTag(null);
        listsLabel.setTag(null);
        // Attaches this binding to the root view under the dataBinding id, so code that holds only
        // the view can retrieve the binding.
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

        // Sets the full-invalidate bit and schedules the first pass, so every view receives its
        // initial state without any source having changed.
        invalidateAll();
    }

    /**
     * Returns true when the field id belongs to this binding and false otherwise. For id 62 the
     * value is cast to MatchEventsFragment, so a value of any other type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(int fieldId, Object value) {

        if (247 == fieldId) {
            MatchCommentsViewModel obj = (MatchCommentsViewModel) value;

        } else if (62 == fieldId) {
            // Storing the fragment sets bit 0x100, and every group in executeBindings includes
            // that bit in its mask, so a new fragment causes all views to be rebound from its view
            // model.
            fragment = (MatchEventsFragment) value;
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(62);
            requestRebind();
            return true;
        } else {
            return false;
        }

        return true;
    }

    /**
     * Each onChange method below marks its source's bit only when fieldId is 0, meaning the
     * LiveData value as a whole changed. The method returns whether it marked anything.
     */
    public final boolean onChangeSecondaryItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMatch(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeStats(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeSectionItems(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeKickOffDate(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeKickOffTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the rebind that requestRebind schedules. The method reads only the sources whose
     * bits are set, computes the missing and hidden flags, and then writes to the views, grouping
     * each write by the same mask that governs its inputs.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and zeroes them under the lock, so a change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MatchEventsFragment fragment = this.fragment;
        // kickOffMissing starts true, and the branches below lower it either when a kickoff time
        // exists or when match is not part of this pass.
        boolean kickOffMissing = true;
        boolean primaryItemsMissing = false;
        int secondIndex;
        // 0x308 covers stats, fragment and full invalidate. On a stats-driven pass secondIndex is
        // 1, so the second value and second age come from index 1 of their lists, and the stats
        // lists must then hold at least two entries or get() throws.
        if ((0x308L & dirtyFlags) != 0L) {
            secondIndex = 1;
        } else {
            secondIndex = 0;
        }
        MatchCommentsViewModel viewModel;
        boolean firstPersonMissing;
        String secondAverageAge;
        String caption;
        String firstAverageAge;
        String firstPersonName;
        boolean captionMissing;
        List primaryItems;
        boolean sectionItemsMissing;
        String firstValue;
        boolean averageAgesMissing;
        RecyclerView.Adapter profileState;
        String secondValue;
        boolean valuesMissing;
        String kickOff;
        String secondPersonName;
        String headline;
        Person secondPerson;
        boolean headlineMissing;
        LiveData secondaryItemsData;
        List sectionItems;
        List secondaryItems;
        ItemBinding itemBinding;
        // 0x37f is the union of every stored bit. If none is set, the else branch resets all
        // locals and the view writes below are skipped.
        if ((0x37fL & dirtyFlags) != 0L) {
            // The adapter and item binding come from the fragment only when the fragment changed
            // or everything was invalidated. On a pass driven purely by data they stay null and
            // are not applied, because the 0x300 write block is skipped as well.
            if ((dirtyFlags & 0x300L) != 0L && fragment != null) {
                profileState = (RecyclerView.Adapter) fragment.getProfileState();
                itemBinding = (ItemBinding) fragment.getItemBinding();
            } else {
                profileState = null;
                itemBinding = null;
            }
            // The view model is fetched on every pass that has data bits set, because each source
            // below is reached through it.
            if (fragment != null) {
                viewModel = (MatchCommentsViewModel) fragment.getViewModel();
            } else {
                viewModel = null;
            }
            // 0x305 covers primaryItems, secondaryItems, fragment and full invalidate. A change to
            // secondaryItems re-enters this block because the list visibility depends on both
            // lists.
            long primaryFlags = dirtyFlags & 0x305L;
            if (primaryFlags != 0L) {
                LiveData primaryItemsData;
                if (viewModel != null) {
                    primaryItemsData = viewModel.primaryItems;
                } else {
                    primaryItemsData = null;
                }
                // Slot 0 ties primaryItems to onFieldChange case 0. Passing null ends any previous
                // observation, which happens when the fragment or the view model is absent.
                updateLiveDataRegistration(0, primaryItemsData);
                if (primaryItemsData != null) {
                    primaryItems = (List) primaryItemsData.getValue();
                } else {
                    primaryItems = null;
                }
                if (primaryItems == null) {
                    primaryItemsMissing = true;
                }
                // Records the outcome in temporary bits, 0x2000 for missing and 0x1000 for
                // present, and the visibility logic after this block reads them back.
                if (primaryFlags != 0L) {
                    if (primaryItemsMissing) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                primaryItems = null;
            }
            // Match is read only to decide whether the kickoff label and text are visible.
            // Registration slot 1 is paired with onChangeMatch.
            if ((dirtyFlags & 0x302L) != 0L) {
                LiveData matchData;
                if (viewModel != null) {
                    matchData = viewModel.match;
                } else {
                    matchData = null;
                }
                updateLiveDataRegistration(1, matchData);
                Match match;
                if (matchData != null) {
                    match = (Match) matchData.getValue();
                } else {
                    match = null;
                }
                // For example, a match whose getKickoffAt() returns a value sets kickOffMissing to
                // false, while a null match or a null kickoff leaves it true and hides both
                // kickoff views.
                if ((match != null ? match.getKickoffAt() : null) != null) {
                    kickOffMissing = false;
                }
            } else {
                // When match is not part of this pass, the flag is cleared, but it matters only
                // when bit 0x302 is set, so the kickoff views keep their previous visibility.
                kickOffMissing = false;
            }
            if ((0x304L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    secondaryItemsData = viewModel.secondaryItems;
                } else {
                    secondaryItemsData = null;
                }
                updateLiveDataRegistration(2, secondaryItemsData);
                if (secondaryItemsData != null) {
                    secondaryItems = (List) secondaryItemsData.getValue();
                } else {
                    secondaryItems = null;
                }
            } else {
                secondaryItemsData = null;
                secondaryItems = null;
            }
            // The stats block derives every text and missing flag for the headline, values,
            // people, average ages and caption sections from a single MatchStats value.
            long statsFlags = 0x308L & dirtyFlags;
            if (statsFlags != 0L) {
                LiveData statsData;
                if (viewModel != null) {
                    statsData = viewModel.stats;
                } else {
                    statsData = null;
                }
                updateLiveDataRegistration(3, statsData);
                MatchStats stats;
                if (statsData != null) {
                    stats = (MatchStats) statsData.getValue();
                } else {
                    stats = null;
                }
                MatchStats.Caption captionInfo;
                List<Float> averageAges;
                List<Float> values;
                MatchStats.People people;
                if (stats != null) {
                    headline = stats.headline;
                    values = stats.values;
                    people = stats.people;
                    captionInfo = stats.caption;
                    averageAges = stats.averageAges;
                } else {
                    averageAges = null;
                    headline = null;
                    values = null;
                    captionInfo = null;
                    people = null;
                }
                // A missing part hides its label, icon and texts as a group. For instance, stats
                // whose values list is null hide valuesLabel, valuesIcon and both value texts.
                headlineMissing = headline == null;
                valuesMissing = values == null;
                captionMissing = captionInfo == null;
                averageAgesMissing = averageAges == null;
                Float secondValueNumber;
                Float firstValueNumber;
                // The first entry is always taken from index 0, and the second from secondIndex,
                // which is 1 on every pass that reaches this block.
                if (values != null) {
                    secondValueNumber = values.get(secondIndex);
                    firstValueNumber = values.get(0);
                } else {
                    firstValueNumber = null;
                    secondValueNumber = null;
                }
                Person firstPerson;
                if (people != null) {
                    firstPerson = people.first;
                    secondPerson = people.second;
                } else {
                    firstPerson = null;
                    secondPerson = null;
                }
                if (captionInfo != null) {
                    caption = captionInfo.text;
                } else {
                    caption = null;
                }
                Float firstAge;
                Float secondAge;
                if (averageAges != null) {
                    secondAge = averageAges.get(secondIndex);
                    firstAge = averageAges.get(0);
                } else {
                    firstAge = null;
                    secondAge = null;
                }
                secondValue = secondValueNumber != null ? secondValueNumber.toString() : null;
                firstValue = firstValueNumber != null ? firstValueNumber.toString() : null;
                String firstGivenName;
                String firstFamilyName;
                if (firstPerson != null) {
                    firstFamilyName = firstPerson.lastName;
                    firstGivenName = firstPerson.firstName;
                } else {
                    firstGivenName = null;
                    firstFamilyName = null;
                }
                // Bit 0x4000 means the first person is present and 0x8000 means absent.
                // peopleHidden combines these with the second person further down.
                firstPersonMissing = firstPerson == null;
                if (statsFlags != 0L) {
                    if (firstPersonMissing) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                String secondFamilyName;
                String secondGivenName;
                if (secondPerson != null) {
                    secondFamilyName = secondPerson.lastName;
                    secondGivenName = secondPerson.firstName;
                } else {
                    secondFamilyName = null;
                    secondGivenName = null;
                }
                String secondAgeText = secondAge != null ? secondAge.toString() : null;
                String firstAgeText = firstAge != null ? firstAge.toString() : null;
                // The given name and the family name are joined with a space. For instance,
                // firstName "Ana" and lastName "Diaz" become "Ana " and then go through
                // Strings.concat with "Diaz".
                String firstNamePrefix = firstGivenName + " ";
                String secondNamePrefix = secondGivenName + " ";
                // The average-age text is built from the stats_sdk_average_years string resource
                // with the age's toString() as its argument. For example, 24.5f is passed as
                // "24.5".
                String secondAgeFormat = secondAverageAgeText.getResources()
                        .getString(se.velrivik.pitch.juarez.R.string.stats_sdk_average_years, secondAgeText);
                String firstAgeFormat = firstAverageAgeText.getResources()
                        .getString(se.velrivik.pitch.juarez.R.string.stats_sdk_average_years, firstAgeText);
                firstPersonName = Strings.concat(firstNamePrefix, firstFamilyName);
                secondPersonName = Strings.concat(secondNamePrefix, secondFamilyName);
                secondAverageAge = String.format(secondAgeFormat);
                firstAverageAge = String.format(firstAgeFormat);
            } else {
                secondPersonName = null;
                firstAverageAge = null;
                firstPersonName = null;
                secondAverageAge = null;
                secondPerson = null;
                headlineMissing = false;
                valuesMissing = false;
                captionMissing = false;
                averageAgesMissing = false;
                firstPersonMissing = false;
                headline = null;
                caption = null;
                firstValue = null;
                secondValue = null;
            }
            // 0x350 covers kickOffTime, kickOffDate, fragment and full invalidate. Both sources
            // are re-read together because one formatted string uses both of them.
            if ((0x350L & dirtyFlags) != 0L) {
                LiveData kickOffTimeData;
                LiveData kickOffDateData;
                if (viewModel != null) {
                    kickOffTimeData = viewModel.kickOffTime;
                    kickOffDateData = viewModel.kickOffDate;
                } else {
                    kickOffTimeData = null;
                    kickOffDateData = null;
                }
                // Registration slots 4 and 6 match onFieldChange cases 4 and 6, so a change to
                // either the time or the date rebuilds the same text.
                updateLiveDataRegistration(4, kickOffTimeData);
                updateLiveDataRegistration(6, kickOffDateData);
                String kickOffTimeValue = kickOffTimeData != null ? (String) kickOffTimeData.getValue() : null;
                String kickOffDateValue = kickOffDateData != null ? (String) kickOffDateData.getValue() : null;
                // stats_sdk_kick_off_scheme receives the date as its first argument and the time
                // as its second. If either LiveData is missing, null is passed in its place.
                Resources resources = kickOffTimeText.getResources();
                Object[] args = new Object[2];
                args[0] = kickOffDateValue;
                // sectionItemsMissing is preset to true here so that the section block can clear
                // it only when a list is actually present.
                sectionItemsMissing = true;
                args[1] = kickOffTimeValue;
                kickOff = String.format(resources.getString(se.velrivik.pitch.juarez.R.string.stats_sdk_kick_off_scheme,
                        args));
            } else {
                sectionItemsMissing = true;
                kickOff = null;
            }
            // 0x320 covers sectionItems, fragment and full invalidate. Registration slot 5 is
            // paired with onChangeSectionItems.
            long sectionFlags = dirtyFlags & 0x320L;
            if (sectionFlags != 0L) {
                LiveData sectionItemsData;
                if (viewModel != null) {
                    sectionItemsData = viewModel.sectionItems;
                } else {
                    sectionItemsData = null;
                }
                updateLiveDataRegistration(5, sectionItemsData);
                if (sectionItemsData != null) {
                    sectionItems = (List) sectionItemsData.getValue();
                } else {
                    sectionItems = null;
                }
                if (sectionItems != null) {
                    sectionItemsMissing = false;
                }
                // Bit 0x400 means the section list is present and 0x800 means absent. The initial
                // value of sectionHidden reads the 0x400 bit.
                if (sectionFlags != 0L) {
                    if (sectionItemsMissing) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            } else {
                sectionItems = null;
                sectionItemsMissing = false;
            }
        } else {
            viewModel = null;
            secondPersonName = null;
            firstAverageAge = null;
            sectionItems = null;
            firstPersonName = null;
            secondAverageAge = null;
            firstPersonMissing = false;
            secondaryItemsData = null;
            secondaryItems = null;
            primaryItemsMissing = false;
            caption = null;
            captionMissing = false;
            headline = null;
            secondPerson = null;
            headlineMissing = false;
            kickOff = null;
            secondValue = null;
            itemBinding = null;
            primaryItems = null;
            sectionItemsMissing = false;
            firstValue = null;
            averageAgesMissing = false;
            profileState = null;
            valuesMissing = false;
            kickOffMissing = false;
        }
        // A section list that is present but empty hides the section layout. For example, an empty
        // list sets 0x400, so sectionHidden starts true.
        boolean sectionHidden = (dirtyFlags & 0x400L) != 0L && sectionItems != null ? sectionItems.isEmpty() : false;
        boolean listsHidden;
        // When primary items exist, the lists stay visible only if secondaryItems is also
        // non-null. secondaryItems is re-read here because its block may not have run on this
        // pass.
        if ((dirtyFlags & 0x1000L) != 0L) {
            if (viewModel != null) {
                secondaryItemsData = viewModel.secondaryItems;
            }
            updateLiveDataRegistration(2, secondaryItemsData);
            if (secondaryItemsData != null) {
                secondaryItems = (List) secondaryItemsData.getValue();
            }
            // For example, primaryItems [a] with a null secondaryItems gives listsHidden = true,
            // and both lists, listsIcon and listsLabel are hidden.
            if (secondaryItems == null) {
                listsHidden = true;
            } else {
                listsHidden = false;
            }
        } else {
            listsHidden = false;
        }
        boolean peopleHidden;
        // People are hidden when the first person exists but the second does not. The statsDirty
        // check below also hides them when the first person is missing.
        if ((dirtyFlags & 0x4000L) != 0L && secondPerson == null) {
            peopleHidden = true;
        } else {
            peopleHidden = false;
        }
        // Outside a section pass sectionHidden is forced to false, although it is applied only
        // when sectionDirty is non-zero.
        long sectionDirty = dirtyFlags & 0x320L;
        if (sectionDirty != 0L) {
            if (sectionItemsMissing) {
                sectionHidden = true;
            }
        } else {
            sectionHidden = false;
        }
        // A missing primary list hides all list views whatever the state of the secondary list, so
        // the lists show only when both are present.
        long primaryDirty = dirtyFlags & 0x305L;
        if (primaryDirty != 0L) {
            if (primaryItemsMissing) {
                listsHidden = true;
            }
        } else {
            listsHidden = false;
        }
        long statsDirty = dirtyFlags & 0x308L;
        if (statsDirty != 0L) {
            if (firstPersonMissing) {
                peopleHidden = true;
            }
        } else {
            peopleHidden = false;
        }
        // Every stats-derived view is written together, so a MatchStats change updates texts and
        // visibility in one step.
        if (statsDirty != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setGone(averageAgeLabel, averageAgesMissing);
            TextBindingAdapters.setText(secondAverageAgeText, secondAverageAge);
            se.velrivik.pitch.utils.BindingAdapters.setGone(secondAverageAgeText, averageAgesMissing);
            TextBindingAdapters.setText(firstAverageAgeText, firstAverageAge);
            se.velrivik.pitch.utils.BindingAdapters.setGone(firstAverageAgeText, averageAgesMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(secondPersonText, peopleHidden);
            TextBindingAdapters.setText(secondPersonText, secondPersonName);
            TextBindingAdapters.setText(firstPersonText, firstPersonName);
            se.velrivik.pitch.utils.BindingAdapters.setGone(firstPersonText, peopleHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(peopleLabel, peopleHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(valuesLabel, valuesMissing);
            TextBindingAdapters.setText(secondValueText, secondValue);
            se.velrivik.pitch.utils.BindingAdapters.setGone(secondValueText, valuesMissing);
            TextBindingAdapters.setText(firstValueText, firstValue);
            se.velrivik.pitch.utils.BindingAdapters.setGone(firstValueText, valuesMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(valuesIcon, valuesMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(averageAgeIcon, averageAgesMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(headlineIcon, headlineMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(peopleIcon, peopleHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(headlineLabel, headlineMissing);
            TextBindingAdapters.setText(headlineText, headline);
            se.velrivik.pitch.utils.BindingAdapters.setGone(headlineText, headlineMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(captionLayout, captionMissing);
            TextBindingAdapters.setText(captionTextView, caption);
        }
        // The fragment supplies the item binding for both lists and the adapter for the section
        // list, and these are applied only when the fragment changed or everything was
        // invalidated.
        if ((dirtyFlags & 0x300L) != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setItemBinding(secondaryList, itemBinding);
            se.velrivik.pitch.utils.BindingAdapters.setItemBinding(primaryList, itemBinding);
            se.velrivik.pitch.utils.BindingAdapters.setProfileState(sectionList, profileState, null);
        }
        // This static list setup runs only on a full invalidate, meaning the first pass after
        // construction and any later invalidateAll call.
        if ((0x200L & dirtyFlags) != 0L) {
            secondaryList.setHasFixedSize(false);
            primaryList.setHasFixedSize(false);

            // Nested scrolling on the two lists is turned off only when the device SDK level is 21
            // or higher.
            if (Build.VERSION.SDK_INT >= 21) {
                secondaryList.setNestedScrollingEnabled(false);
                primaryList.setNestedScrollingEnabled(false);
            }
        }
        // Visibility of the list views uses the 0x305 mask, so it is recomputed when either list
        // changes.
        if (primaryDirty != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setGone(secondaryList, listsHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(primaryList, listsHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(listsIcon, listsHidden);
            se.velrivik.pitch.utils.BindingAdapters.setGone(listsLabel, listsHidden);
        }
        // The secondary list's items are replaced only when secondaryItems, the fragment or
        // everything changed.
        if ((0x304L & dirtyFlags) != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setItems(secondaryList, secondaryItems);
        }
        if (sectionDirty != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setGone(sectionLayout, sectionHidden);
            se.velrivik.pitch.utils.BindingAdapters.setItems(sectionList, sectionItems);
        }
        // 0x301 omits the secondaryItems bit, so a change to the secondary list does not reset the
        // primary list's items.
        if ((0x301L & dirtyFlags) != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setItems(primaryList, primaryItems);
        }
        // The kickoff views are hidden or shown with match changes, while their text is set
        // separately from kickOffTime and kickOffDate.
        if ((0x302L & dirtyFlags) != 0L) {
            se.velrivik.pitch.utils.BindingAdapters.setGone(kickOffLabel, kickOffMissing);
            se.velrivik.pitch.utils.BindingAdapters.setGone(kickOffTimeText, kickOffMissing);
        }
        if ((dirtyFlags & 0x350L) != 0L) {
            TextBindingAdapters.setText(kickOffTimeText, kickOff);
        }
    }

    /**
     * Any non-zero bit means a rebind is still pending, including the full-invalidate bit set by
     * invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigning 0x200 instead of OR-ing it discards the other pending bits, because the
     * full-invalidate bit is in every mask and so covers them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 primaryItems, 1 match, 2
     * secondaryItems, 3 stats, 4 kickOffTime, 5 sectionItems, 6 kickOffDate. Each case sets that
     * source's bit, and true tells the framework to schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        switch (localFieldId) {
            // Slot 0 is handled inline rather than through an onChange method, but it follows the
            // same rule: only fieldId 0 sets bit 1, the bit for primaryItems.
            case 0:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            case 1:
                {
                    LiveData liveData = (LiveData) object;
                    return onChangeMatch(fieldId);
                }
            case 2:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeSecondaryItems(fieldId);
                }
            case 3:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeStats(fieldId);
                }
            case 4:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeKickOffTime(fieldId);
                }
            case 5:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeSectionItems(fieldId);
                }
            case 6:
                {
                    androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                    return onChangeKickOffDate(fieldId);
                }
            // Slots outside 0 to 6 are never registered in executeBindings, so reaching this case
            // marks nothing and requests no rebind.
            default:
                return false;
        }
    }
}
