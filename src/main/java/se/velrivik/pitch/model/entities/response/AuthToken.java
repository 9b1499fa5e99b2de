package se.velrivik.pitch.model.entities.response;

/** The access token that the backend's requests carry and the refresh token that renews it. */
public class AuthToken {

    private final String authToken;
    private final String refreshToken;

    public AuthToken(String authToken, String refreshToken) {
        this.authToken = authToken;
        this.refreshToken = refreshToken;
    }

    /** No tokens: what a failed refresh stands for. */
    public static AuthToken empty() {
        return new AuthToken(null, null);
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
