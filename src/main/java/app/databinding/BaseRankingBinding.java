package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;

/**
 * Binding base of a leaderboard row (layout_s11_leaderboard_you): its points, participant and
 * position texts and its three variables. The season leaderboards screen sets them under the
 * names selected, user full name and user rank.
 */
public abstract class BaseRankingBinding extends ViewDataBinding {

    public final TextView pointsText;
    public final TextView participantText;
    public final TextView positionText;
    public Starting11UserRank leaderboardRanking;
    public Boolean isMyself;
    public String participantName;

    public BaseRankingBinding(Object bindingComponent, View root, TextView pointsText,
            TextView participantText, TextView positionText) {
        super(root, 0, bindingComponent);
        this.pointsText = pointsText;
        this.participantText = participantText;
        this.positionText = positionText;
    }

    public abstract void setLeaderboardRanking(Starting11UserRank leaderboardRanking);

    public abstract void setIsMyself(Boolean isMyself);

    public abstract void setParticipantName(String participantName);

    public void setSelected(Boolean selected) {
        setIsMyself(selected);
    }

    public void setUserFullName(String userFullName) {
        setParticipantName(userFullName);
    }

    public void setUserRank(Starting11UserRank userRank) {
        setLeaderboardRanking(userRank);
    }
}
