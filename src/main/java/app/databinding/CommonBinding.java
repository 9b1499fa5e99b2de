package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;

/**
 * Shared by several layouts. Which fields are set depends on the constructor, and the rest stay
 * null.
 */
public abstract class CommonBinding extends ViewDataBinding {

    public Object primaryView;
    public Object secondaryView;
    public Object tertiaryView;
    public Object quaternaryView;

    /** The series variable and its row listener (card_series_big). */
    public Object series;
    public Object itemClickListener;
    // variables of the country picker row (CountryItemBinding)
    public Object visibleLiveData;
    public Object enabledLiveData;
    public Object onItemClickListener;

    /** The small series card's views (card_series_small) and its row listener. */
    public Object thumbnailImage;
    public Object seriesTitleText;
    public Object itemListener;

    /** The dream team share sheet the binding reads at click and bind time (bottom_sheet_s11_dream_team). */
    public Object fragment;

    /** The player list row's player and the live data of the picked player (PlayerListItemBinding). */
    public Object item;
    public Object selectedItem;

    /** The squad row's progress ring (SquadPlayerBinding2), the same view as primaryView. */
    public Object circularProgressBar;

    /**
     * Differs from the next constructor only in the last type. A TextView argument resolves to the
     * next one, which stores into tertiaryView, not secondaryView.
     */
    public CommonBinding(Object tag, View root, int unused, View primaryView, View secondaryView) {
        super(root, unused, tag);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.thumbnailImage = primaryView;
        this.seriesTitleText = secondaryView;
    }

    public CommonBinding(Object tag, View root, int unused, View primaryView, TextView tertiaryView) {
        super(root, unused, tag);

        this.primaryView = primaryView;
        this.circularProgressBar = primaryView;
        this.tertiaryView = tertiaryView;
    }

    /**
     * secondaryView comes before primaryView in the argument list.
     */
    public CommonBinding(Object tag, View root, CircleImageView secondaryView, MaterialButton primaryView, AppCompatTextView tertiaryView) {
        super(root, 0, tag);

        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
        this.tertiaryView = tertiaryView;
    }

    public CommonBinding(Object tag, View root, int unused, ViewGroup primaryView) {
        super(root, unused, tag);

        this.primaryView = primaryView;
    }

    public CommonBinding(Object tag, View root, View primaryView, ViewGroup secondaryView, TextView tertiaryView) {
        super(root, 0, tag);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    /** The starting-eleven sheets: the button, the field and the completion text. */
    public CommonBinding(Object tag, View root, MaterialButton primaryView, Starting11FieldView secondaryView, TextView tertiaryView) {
        super(root, 0, tag);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
    }

    public CommonBinding(Object tag, View root, MaterialButton primaryView, MaterialButton secondaryView, WheelPicker tertiaryView, AppCompatTextView quaternaryView) {
        super(root, 0, tag);

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.tertiaryView = tertiaryView;
        this.quaternaryView = quaternaryView;
    }

    /**
     * Takes root before tag, the reverse of the others. It passes 2 to super and sets no view
     * fields.
     */
    public CommonBinding(View root, Object tag) {
        super(root, 2, tag);
    }
}
