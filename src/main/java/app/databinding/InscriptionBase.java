/*
 * Holds the views of the inscription editor as final fields, which a concrete binding fills once
 * through the constructor. It adds no variables and no dirty flags. setVariable, executeBindings
 * and the other abstract members of ViewDataBinding are left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * The jersey inscription editor (jersey_inscription_customize_view): the option tabs, the name and
 * number fields and the players' selector, each named after its id.
 */
public abstract class InscriptionBase extends ViewDataBinding {

    public final AppCompatEditText inscriptionNameEditText;
    public final AppCompatEditText inscriptionNumberEditText;
    public final TabLayout inscriptionOptionsTabLayout;
    public final LinearLayout insctiptionDetails;
    public final View mainCategoriesDivider;
    public final FrameLayout playersSelectorContainer;

    public InscriptionBase(Object bindingComponent, View root, AppCompatEditText inscriptionNameEditText,
            AppCompatEditText inscriptionNumberEditText, TabLayout inscriptionOptionsTabLayout,
            LinearLayout insctiptionDetails, View mainCategoriesDivider, FrameLayout playersSelectorContainer) {
        // A count of 0 means no observable fields, so nothing passes through this base's change
        // tracking.
        super(root, 0, bindingComponent);
        this.inscriptionNameEditText = inscriptionNameEditText;
        this.inscriptionNumberEditText = inscriptionNumberEditText;
        this.inscriptionOptionsTabLayout = inscriptionOptionsTabLayout;
        this.insctiptionDetails = insctiptionDetails;
        this.mainCategoriesDivider = mainCategoriesDivider;
        this.playersSelectorContainer = playersSelectorContainer;
    }
}
