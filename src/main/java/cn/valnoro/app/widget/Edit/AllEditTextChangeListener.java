/*
 * Enables or disables a list of views according to whether every bound EditText passes the
 * Validator stored in its tag, plus one optional extra Validator. Each bind call stores the views
 * and fields and attaches a watcher to each field. After any edit, the watcher validates the
 * changed field with true, then updateStyle re-validates every field with false and sets the
 * views' enabled state. Each field's tag must hold a Validator before its text first changes, or
 * the cast fails.
 */
package cn.valnoro.app.widget.Edit;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.widget.Edit.validation.Validator;

import java.util.List;

public class AllEditTextChangeListener
{

    List<View> mButton;
    EditText[] mEditTexts;
    Validator mCompoundButtonValidators;

    /**
     * This overload leaves mCompoundButtonValidators as it was, so a value from an earlier
     * three-argument call still takes part in updateStyle.
     */
    public void editTextBindButton(List<View> mButton, EditText... mEditTexts)
    {
        this.mButton = mButton;
        this.mEditTexts = mEditTexts;

        for (EditText edit : mEditTexts)
        {
            edit.addTextChangedListener(new SimpleTextWatcher()
            {
                @Override
                public void afterTextChanged(Editable editable)
                {
                    ((Validator) edit.getTag()).validate(true);
                    updateStyle();
                }
            });
        }
    }

    public void editTextBindButton(List<View> mButton, Validator compoundButtonValidators, EditText... mEditTexts)
    {
        this.mButton = mButton;
        this.mEditTexts = mEditTexts;
        this.mCompoundButtonValidators = compoundButtonValidators;

        for (EditText edit : mEditTexts)
        {
            edit.addTextChangedListener(new SimpleTextWatcher()
            {
                @Override
                public void afterTextChanged(Editable editable)
                {
                    ((Validator) edit.getTag()).validate(true);
                    updateStyle();
                }
            });
        }
    }

    /**
     * The loop does not stop at the first failure, so every field's validator runs each time. For
     * example, field results true and false give valid = false and every view disabled. It needs a
     * prior bind call, since it reads mEditTexts and mButton.
     */
    public void updateStyle()
    {
        boolean valid = true;
        for (EditText edit : mEditTexts)
        {
            if (!((Validator) edit.getTag()).validate(false))
            {
                valid = false;
            }
        }
        boolean ok = true;
        // A null extra validator counts as passing, so only the field results decide.
        if (mCompoundButtonValidators == null || mCompoundButtonValidators.validate(false))
        {
            ok = valid;
        }
        else
        {
            ok = false;
        }
        for (View button : mButton)
        {
            button.setEnabled(ok);
        }

    }

}
