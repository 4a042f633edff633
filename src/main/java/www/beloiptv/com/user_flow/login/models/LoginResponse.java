package www.beloiptv.com.user_flow.login.models;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model for the answer to login(mode "active"). status is true only for an active
 * subscription; expire is the expiry date as text; message says why a login was refused.
 */
public class LoginResponse {

    @SerializedName("status")
    private boolean status;

    @SerializedName("expire")
    private String expire;

    @SerializedName("message")
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getExpire() {
        return expire;
    }

    public String getMessage() {
        return message;
    }
}
