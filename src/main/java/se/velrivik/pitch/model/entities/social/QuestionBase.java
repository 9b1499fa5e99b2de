package se.velrivik.pitch.model.entities.social;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The answered flag of a {@link Question}, declared in Java so that Kotlin reads
 * {@link #isAnswered()} as a property while the kinds of question override it as a function.
 */
public class QuestionBase implements Serializable {
    @SerializedName("answered")
    private final boolean answered;

    public QuestionBase(boolean answered) {
        this.answered = answered;
    }

    /** Whether the backend marked the question answered by this user. */
    public boolean getAnswered() {
        return answered;
    }

    /** Whether the user has answered; the kinds of question also count a local answer. */
    public boolean isAnswered() {
        return answered;
    }
}
