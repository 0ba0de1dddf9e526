/*
 * Shows or hides the soft keyboard for an EditText via the InputMethodManager taken from the
 * field's context.
 */
package com.app.readbook.utils;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyBoardUtils {
    public static void openKeybord(EditText editText) {
        // Focus first, because showSoftInput acts on the view that has input focus.
        editText.requestFocus();
        imm(editText).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void closeKeybord(EditText editText) {
        // Hides by the field's window token, so the field must be attached to a window.
        imm(editText).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    private static InputMethodManager imm(EditText editText) {
        return (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
