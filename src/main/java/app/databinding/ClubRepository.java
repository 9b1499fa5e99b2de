package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.scorePredictor.UserPredictFragment;

/**
 * The abstract binding of fragment_predict_score_friend (a friend's score prediction), under the
 * name its subclass ScorePredictionBinding extends: the save button, both teams' logos and scores,
 * the toolbar, and the screen's fragment (variable 62).
 */
public abstract class ClubRepository extends ViewDataBinding {

    public final MaterialButton btnSave;
    public final ImageView teamOne;
    public final ImageView teamTwo;
    public final View toolbar;
    public final TextView teamOneScore;
    public final TextView teamTwoScore;

    @Nullable
    public UserPredictFragment mViewmodel;

    protected ClubRepository(Object bindingComponent, View root, MaterialButton btnSave, ImageView teamOne,
            ImageView teamTwo, View toolbar, TextView teamOneScore, TextView teamTwoScore) {
        super(root, 1, bindingComponent);
        this.btnSave = btnSave;
        this.teamOne = teamOne;
        this.teamTwo = teamTwo;
        this.toolbar = toolbar;
        this.teamOneScore = teamOneScore;
        this.teamTwoScore = teamTwoScore;
    }
}
