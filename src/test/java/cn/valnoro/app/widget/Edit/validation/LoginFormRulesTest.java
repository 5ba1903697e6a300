/*
 * Builds Rule chains on throwaway EditTexts and runs each through a Validator holding just that
 * rule, covering the phone, password, confirmation and SMS code rules. The confirmation case shows
 * that the rule reads the other field's text when validating, not when built. The code case
 * attaches an ErrorHandler to capture the failed rule's ValidationError list.
 */
package cn.valnoro.app.widget.Edit.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The rules of the login and register forms: phone, password (6–16, letters and digits),
 * confirmation, and the required SMS code.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginFormRulesTest {

    /**
     * The text is set before the rule wraps the field, so each rule sees it when validate runs.
     */
    private EditText field(String text) {
        EditText edit = new EditText(RuntimeEnvironment.getApplication());
        edit.setText(text);
        return edit;
    }

    private boolean passes(Rule rule) {
        // Only the boolean result matters here; the SMS case below passes true and gets its errors
        // through a handler.
        return new Validator().add(rule).validate(false);
    }

    @Test
    public void loginAndRegisterRules() {
        // phone: required().phone()
        assertTrue(passes(Rule.with(field("13812345678")).required().phone()));
        // Eleven digits are not enough when the second digit is 2, so the rule checks the prefix
        // as well as the length.
        assertFalse(passes(Rule.with(field("12812345678")).required().phone()));
        // Ten digits fail on length.
        assertFalse(passes(Rule.with(field("1381234567")).required().phone()));
        // Empty text fails on required before the phone check matters.
        assertFalse(passes(Rule.with(field("")).required().phone()));

        // password: required().minLength(6).maxLength(16).password()
        assertTrue(passes(Rule.with(field("abc123")).required().minLength(6).maxLength(16).password()));
        // Four characters are below the minimum of 6.
        assertFalse(passes(Rule.with(field("ab12")).required().minLength(6).maxLength(16).password()));
        // Eight letters with no digit are within the length limits but fail the password rule.
        assertFalse(passes(Rule.with(field("abcdefgh")).required().minLength(6).maxLength(16).password()));
        // Seventeen characters exceed the maximum of 16.
        assertFalse(passes(Rule.with(field("abc123abc123abc12")).required().minLength(6).maxLength(16).password()));

        // confirmation follows the password field's current text
        EditText password = field("abc123");
        EditText confirm = field("abc123");
        Validator confirmValidator = new Validator().add(Rule.with(confirm).required().confirmed(password));
        assertTrue(confirmValidator.validate(false));
        password.setText("abc124");
        // Changing the password after the validator was built makes the same validator fail,
        // because the confirmation reads the password field's current text.
        assertFalse(confirmValidator.validate(false));

        // SMS code: required(); the handler gets the failed rule with its message
        final List<ValidationError> shown = new ArrayList<>();
        // Two spaces count as empty for required, and the second argument names the field in the
        // message.
        Validator codeValidator = new Validator().add(Rule.with(field("  "), "验证码").required());
        codeValidator.setErrorHandler(new ErrorHandler() {
            @Override
            public void onInValid(List<Rule> listFailed, List<ValidationError> errors) {
                shown.addAll(errors);
            }

            @Override
            public void onValid(List<Rule> listPassed) {
            }
        });
        assertFalse(codeValidator.validate(true));
        // Messages are keyed by the failed check's name, and the field name given to Rule.with
        // starts the message.
        assertEquals("验证码不能为空", shown.get(0).errorMessages().get("required"));
    }
}
