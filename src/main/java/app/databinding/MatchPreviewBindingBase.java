/*
 * Holds the twenty views of the pre-match page on top of FragmentMatchEventsBinding. The one
 * constructor stores each view in the field of the same name, and the fragment field is assigned
 * separately after construction. Nothing here reads or observes data, so the texts and lists get
 * their content from outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.items.MatchEventsFragment;

/**
 * The match screen's events page (fragment_match_events) before kick-off: the stats feed's
 * preview (values, people, average ages, headline, caption), the two teams' lists, the section
 * list and the kick-off time, bound to the page's fragment.
 */
public abstract class MatchPreviewBindingBase extends FragmentMatchEventsBinding {

    /**
     * The label comes first, then the second and then the first team's average age. The second
     * comes before the first both here and in the constructor's parameters, so swapping two
     * arguments of the same type would compile and show each age in the other's place.
     */
    public final AppCompatTextView averageAgeLabel;
    public final AppCompatTextView secondAverageAgeText;
    public final AppCompatTextView firstAverageAgeText;
    public final RecyclerView secondaryList;
    public final AppCompatTextView secondPersonText;
    public final AppCompatTextView firstPersonText;
    public final AppCompatTextView peopleLabel;
    public final ConstraintLayout sectionLayout;
    public final AppCompatTextView valuesLabel;
    public final AppCompatTextView secondValueText;
    public final AppCompatTextView firstValueText;
    public final RecyclerView primaryList;
    public final AppCompatTextView kickOffLabel;
    public final AppCompatTextView kickOffTimeText;
    public final RecyclerView sectionList;
    public final AppCompatTextView headlineLabel;
    public final AppCompatTextView headlineText;
    public final ConstraintLayout captionLayout;
    public final AppCompatTextView captionTextView;
    public final AppCompatTextView listsLabel;

    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public MatchEventsFragment fragment;

    /**
     * The parameter order matches the field order above, keeping each list beside its texts: the
     * secondary list follows the age texts, and the primary list follows the value texts.
     */
    public MatchPreviewBindingBase(Object bindingComponent, View root, AppCompatTextView averageAgeLabel,
            AppCompatTextView secondAverageAgeText, AppCompatTextView firstAverageAgeText,
            RecyclerView secondaryList, AppCompatTextView secondPersonText, AppCompatTextView firstPersonText,
            AppCompatTextView peopleLabel, ConstraintLayout sectionLayout, AppCompatTextView valuesLabel,
            AppCompatTextView secondValueText, AppCompatTextView firstValueText, RecyclerView primaryList,
            AppCompatTextView kickOffLabel, AppCompatTextView kickOffTimeText, RecyclerView sectionList,
            AppCompatTextView headlineLabel, AppCompatTextView headlineText, ConstraintLayout captionLayout,
            AppCompatTextView captionTextView, AppCompatTextView listsLabel) {
        // The parent gets only the component, the root and 7. The twenty views are kept in this
        // class's own fields.
        super(bindingComponent, root, 7);
        this.averageAgeLabel = averageAgeLabel;
        this.secondAverageAgeText = secondAverageAgeText;
        this.firstAverageAgeText = firstAverageAgeText;
        this.secondaryList = secondaryList;
        this.secondPersonText = secondPersonText;
        this.firstPersonText = firstPersonText;
        this.peopleLabel = peopleLabel;
        this.sectionLayout = sectionLayout;
        this.valuesLabel = valuesLabel;
        this.secondValueText = secondValueText;
        this.firstValueText = firstValueText;
        this.primaryList = primaryList;
        this.kickOffLabel = kickOffLabel;
        this.kickOffTimeText = kickOffTimeText;
        this.sectionList = sectionList;
        this.headlineLabel = headlineLabel;
        this.headlineText = headlineText;
        this.captionLayout = captionLayout;
        this.captionTextView = captionTextView;
        this.listsLabel = listsLabel;
    }
}
