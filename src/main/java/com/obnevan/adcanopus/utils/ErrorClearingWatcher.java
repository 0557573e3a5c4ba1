package com.obnevan.adcanopus.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the layout's error as soon as the user types in its field.
 */
public final class ErrorClearingWatcher implements TextWatcher {
    private TextInputLayout layout;

    /**
     * The field is the layout's own input; only the layout is kept.
     */
    public ErrorClearingWatcher(EditText editText, TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        layout.setError(null);
    }
}
