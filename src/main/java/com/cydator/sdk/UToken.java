package com.cydator.sdk;

/**
 * The account of the last login or account switch.
 */
public class UToken {

    /**
     * Never changes. Each login or switch replaces the whole token in SDKManager.
     */
    private final String userID;
    private final String token;

    public UToken(String userID, String token) {
        this.userID = userID;
        this.token = token;
    }

    public String getUserID() {
        return userID;
    }

    public String getToken() {
        return token;
    }
}
