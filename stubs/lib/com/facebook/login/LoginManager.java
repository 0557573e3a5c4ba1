package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's LoginManager. There is no Facebook session to end.
 */
public class LoginManager {
    private static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void logOut() {
    }
}
