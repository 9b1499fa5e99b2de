package se.velrivik.pitch.model.entities.social;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.Date;

/**
 * A question of the social pages (a poll, a quiz, the man of the match vote), as the backend
 * returns it; serializable, as its kinds travel in navigation arguments. Declared in Java so that Kotlin reads {@link #isAnswered()} as a property while the
 * kinds of question override it as a function.
 */
public class Question implements Serializable {
    @SerializedName("type")
    private QuestionType type;
    @SerializedName("title")
    private final String title;
    @SerializedName("id")
    private final long id;
    @SerializedName("answered")
    private final boolean answered;
    @SerializedName("author_id")
    private final String authorId;
    @SerializedName("background_image")
    private final String backgroundImage;
    @SerializedName("premium")
    private final boolean premium;
    @SerializedName("team_id")
    private final long teamId;
    @SerializedName("match_id")
    private final Long matchId;
    @SerializedName("shared")
    private boolean shared;
    @SerializedName("published_at")
    private final Date publishedAt;

    public Question(QuestionType type, String title, long id, boolean answered, @Nullable String authorId,
                    @Nullable String backgroundImage, boolean premium, long teamId, @Nullable Long matchId,
                    boolean shared, @Nullable Date publishedAt) {
        this.type = type;
        this.title = title;
        this.id = id;
        this.answered = answered;
        this.authorId = authorId;
        this.backgroundImage = backgroundImage;
        this.premium = premium;
        this.teamId = teamId;
        this.matchId = matchId;
        this.shared = shared;
        this.publishedAt = publishedAt;
    }

    public QuestionType getType() {
        return type;
    }

    public void setType(QuestionType type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public long getId() {
        return id;
    }

    /** Whether the backend marked the question answered by this user. */
    public boolean getAnswered() {
        return answered;
    }

    /** Whether the user has answered; the kinds of question also count a local answer. */
    public boolean isAnswered() {
        return answered;
    }

    @Nullable
    public String getAuthorId() {
        return authorId;
    }

    @Nullable
    public String getBackgroundImage() {
        return backgroundImage;
    }

    public boolean getPremium() {
        return premium;
    }

    public long getTeamId() {
        return teamId;
    }

    @Nullable
    public Long getMatchId() {
        return matchId;
    }

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    @Nullable
    public Date getPublishedAt() {
        return publishedAt;
    }

    /** Identifies the question across kinds: ids are only unique within one kind. */
    public String getComplexKey() {
        return type + "_" + id;
    }
}
