/*
 * Empty beforeTextChanged and afterTextChanged let subclasses implement only onTextChanged, which
 * remains abstract.
 */
package cn.dorlevia.maserati.view;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatchAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
