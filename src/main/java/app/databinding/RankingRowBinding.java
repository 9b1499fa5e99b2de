/*
 * Binds one leaderboard row. A Starting11UserRank supplies the points and position texts, an
 * isMyself flag highlights the root layout, and a participant name fills the participant text.
 * Each setter stores its value, marks its own dirty bit (0x1 ranking, 0x2 isMyself, 0x4 name) and
 * notifies its variable id. n then updates only the views whose inputs changed, and u seeds bit
 * 0x8 so the first pass updates all of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import adapters.TextAdapters;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;
import se.velrivik.pitch.utils.BindingAdapters;

public final class RankingRowBinding extends BaseRankingBinding {

    /**
     * Layout ids for the two views at slots 4 and 5 of the constructor's objects array; n never
     * touches these views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    @NonNull
    public final ConstraintLayout root;

    public RankingRowBinding(View view, d_2 bindingComponent) {
        Object[] objects = ViewDataBinding.w(bindingComponent, view, 6, null, sViewsWithIds);
        ImageView ivParticipantMonogramBackground = (ImageView) objects[4];
        TextView participantPointsText = (TextView) objects[3];
        TextView participantText = (TextView) objects[2];
        TextView tvParticipantName = (TextView) objects[5];
        super(bindingComponent, view, participantPointsText, participantText, (TextView) objects[1]);
        root = (ConstraintLayout) objects[0];
        root.setTag(null);
        pointsText.setTag(null);
        this.participantText.setTag(null);
        positionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        // Ids 263, 88 and 262 go through the public setters, so both routes mark the same dirty
        // bits; any other id returns false.
        if (263 == fieldId) {
            setLeaderboardRanking((Starting11UserRank) value);
        } else if (88 == fieldId) {
            setIsMyself((Boolean) value);
        } else if (262 == fieldId) {
            setParticipantName((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsMyself(@Nullable Boolean isMyself) {
        this.isMyself = isMyself;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(88);
        z();
    }

    @Override
    public void setParticipantName(@Nullable String participantName) {
        this.participantName = participantName;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        m(262);
        z();
    }

    @Override
    public void setLeaderboardRanking(@Nullable Starting11UserRank leaderboardRanking) {
        this.leaderboardRanking = leaderboardRanking;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(263);
        z();
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 0x9 means the ranking changed or this is the first pass. For example, a later
        // setIsMyself alone leaves flag 0x2, which passes only the 0xa test below and leaves the
        // texts as they are.
        long rankingFlags = flag & 0x9L;
        String participantPoints = null;
        String participantRank = null;
        Starting11UserRank leaderboardRanking = this.leaderboardRanking;
        if (rankingFlags != 0) {
            // A null ranking yields null texts, and these are still handed to bindText.
            if (leaderboardRanking != null) {
                participantPoints = leaderboardRanking.pointsText();
                participantRank = leaderboardRanking.positionText();
            }
        }
        Boolean isMyself = this.isMyself;
        String participantName = this.participantName;
        // Mask 0xa covers an isMyself change and the first pass. The Boolean is passed on as it
        // is, including null.
        if ((flag & 0xaL) != 0) {
            BindingAdapters.setHighlighted(root, isMyself);
        }
        if (rankingFlags != 0) {
            TextAdapters.bindText(pointsText, participantPoints);
            TextAdapters.bindText(positionText, participantRank);
        }
        // Mask 0xc covers a name change and the first pass.
        if ((flag & 0xcL) != 0) {
            BindingAdapters.setDetailText(this.participantText, participantName);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_participantMonogramBackground, 4);
        sViewsWithIds.put(R.id.tv_participantName, 5);
    }
}
