/*
 * Declares the binding for a match substitutions layout: two RecyclerViews for home and away
 * substitutions and a header text view, plus nullable variables for the title, both substitution
 * lists, their click handlers and a live flag. The variables are public fields, while their
 * setters are abstract, so storing each value and updating the views falls to a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.binding.ItemBinding;
import se.velrivik.pitch.model.entities.match.SubstitutionModel;

public abstract class MatchSubstitutionsBinding extends ViewDataBinding  {

    /***
     * variables
     */
    @Nullable
    public String title;
    @Nullable
    public List<SubstitutionModel> substitutionsHome;
    @Nullable
    public List<SubstitutionModel> substitutionsAway;
    @Nullable
    public ItemBinding homeClickListener;
    @Nullable
    public ItemBinding awayClickListener;
    @Nullable
    public Boolean isLive;

    /***
     * setters
     */

    public abstract void setTitle(@Nullable String title);

    public abstract void setHomeClickListener(@Nullable ItemBinding homeClickListener);

    public abstract void setAwayClickListener(@Nullable ItemBinding awayClickListener);

    public abstract void setSubstitutionsHome(@Nullable List<SubstitutionModel> substitutionsHome);

    public abstract void setSubstitutionsAway(@Nullable List<SubstitutionModel> substitutionsAway);

    public abstract void setLive(@Nullable Boolean isLive);

    /***
     * views
     */
    @NonNull
    public final RecyclerView awayList;
    @NonNull
    public final RecyclerView homeList;
    @NonNull
    public final AppCompatTextView headerLabel;

    public MatchSubstitutionsBinding(
            @Nullable Object bindingComponent,
            @NonNull View view,
            @NonNull RecyclerView homeList,
            @NonNull RecyclerView awayList,
            @NonNull AppCompatTextView headerLabel) {
        // The views arrive already inflated, and the 0 passed to the base constructor means this
        // binding declares no observable local fields.
        super(bindingComponent, view, 0);
        this.homeList = homeList;
        this.awayList = awayList;
        this.headerLabel = headerLabel;
    }

}
