/*
 * Imitates the SDK's login button without any Facebook sign-in.
 */
package com.facebook.login.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * Stand-in for the Facebook SDK's LoginButton. Facebook can't be reached from here, so a tap ends
 * the sign-in at once: in cancel, unless a test sets nextResult or nextError.
 */
public class LoginButton extends Button {
    public static LoginResult nextResult;
    public static FacebookException nextError;
    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (getText().length() == 0) {
            setText("Continue with Facebook");
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback == null) {
                    return;
                }
                if (nextResult != null) {
                    callback.onSuccess(nextResult);
                } else if (nextError != null) {
                    callback.onError(nextError);
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * Ignores the permissions, which the SDK's button sends with its sign-in request.
     */
    public void setReadPermissions(List<String> permissions) {
    }

    /**
     * Ignores callbackManager, unlike the SDK, which registers the callback with it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }
}
