/*
 * Each builder method appends a named check. check() reads the view's text once through valueOf
 * and runs every check against that value. It collects each failure under its rule name instead of
 * stopping at the first failure. Messages built through label carry the name given to with as a
 * prefix. Validator calls check() on each rule it holds.
 */
package cn.valnoro.app.widget.Edit.validation;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.valnoro.app.widget.Edit.ZDEditText;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 一个控件的验证规则（链式）：Rule.with(view).required().minLength(6).password()
 * 规则按添加顺序检查；格式规则（email、phone、qqnumeric …）在内容为空时通过，空值只由 required 拦下。
 */
public class Rule {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern INTEGER = Pattern.compile("^\\d+$");
    private static final Pattern QQ = Pattern.compile("^[1-9]\\d{4,10}$");
    private static final Pattern ROOM = Pattern.compile("^[1-9]\\d{0,8}$");
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]+$");

    private interface Check {
        /** 通过返回 null，否则返回错误信息 */
        String check(String value);
    }

    private final View mView;
    private final String mName;
    /**
     * mKeys and mChecks are parallel lists: add appends to both, so index i holds a rule name and
     * its check. Adding the same rule twice keeps both checks.
     */
    private final List<String> mKeys = new ArrayList<>();
    private final List<Check> mChecks = new ArrayList<>();

    private Rule(View view, String name) {
        this.mView = view;
        // A null name becomes "" so that label never prints the text null.
        this.mName = name == null ? "" : name;
    }

    public static Rule with(View view) {
        return new Rule(view, null);
    }

    public static Rule with(View view, String name) {
        return new Rule(view, name);
    }

    public View view() {
        return mView;
    }

    private Rule add(String key, Check check) {
        mKeys.add(key);
        mChecks.add(check);
        return this;
    }

    public Rule required() {
        // required trims before testing, so whitespace-only text fails here. minLength, maxLength
        // and the pattern checks see the untrimmed value.
        return add("required", value -> value.trim().isEmpty() ? label("不能为空") : null);
    }

    public Rule minLength(final long min) {
        // Empty text passes minLength, so a field that must not stay blank also needs required.
        // Example: minLength(6) on "abc" fails with the name followed by the six-character
        // message.
        return add("minLength", value -> !value.isEmpty() && value.length() < min ? label("不能少于" + min + "个字符") : null);
    }

    public Rule maxLength(final long max) {
        return add("maxLength", value -> value.length() > max ? label("不能超过" + max + "个字符") : null);
    }

    public Rule email() {
        return add("email", value -> matchesOrEmpty(EMAIL, value) ? null : "邮箱格式错误");
    }

    public Rule phone() {
        return add("phone", value -> matchesOrEmpty(PHONE, value) ? null : "手机号码格式错误");
    }

    /** 密码须同时含有字母和数字，且不含空格 */
    public Rule password() {
        return add("password", value -> matchesOrEmpty(PASSWORD, value) ? null : "密码须由字母和数字组成");
    }

    /** 与另一个控件的内容一致（确认密码） */
    public Rule confirmed(final View other) {
        return add("confirmed", value -> value.equals(valueOf(other)) ? null : "两次输入的密码不一致");
    }

    /** 数值大于另一个控件的数值（另一个为空或不是数字时不比较） */
    public Rule greater(final View other) {
        // Example: "5" passes against another view holding "3" and fails against "8". Text that
        // Double.valueOf cannot parse fails as not a number.
        return add("greater", value -> {
            if (value.isEmpty()) return null;
            Double mine = number(value);
            if (mine == null) return label("须为数字");
            Double others = number(valueOf(other));
            return others == null || mine > others ? null : label("须大于" + valueOf(other).trim());
        });
    }

    public Rule integer() {
        return add("integer", value -> matchesOrEmpty(INTEGER, value) ? null : label("须为整数"));
    }

    /** 不小于 1 的整数 */
    public Rule integerOne() {
        // The text must be digits only and not all zeros. "007" passes because stripping its
        // leading zeros leaves "7"; "000" leaves "" and fails.
        return add("integerOne", value -> value.isEmpty()
                || INTEGER.matcher(value).matches() && value.replaceFirst("^0+", "").length() > 0 ? null : label("须为大于0的整数"));
    }

    /** 勾选框必须选中（同意协议） */
    public Rule accepted() {
        // accepted ignores the text and reads the checked state of the rule's own view. A view
        // that is not a CompoundButton fails every time.
        return add("accepted", value -> mView instanceof CompoundButton && ((CompoundButton) mView).isChecked() ? null : "请先阅读并同意协议");
    }

    public Rule qqnumeric() {
        return add("qqnumeric", value -> matchesOrEmpty(QQ, value) ? null : label("格式错误"));
    }

    public Rule roomnumeric() {
        return add("roomnumeric", value -> matchesOrEmpty(ROOM, value) ? null : "房间号须为1到9位数字，且不以0开头");
    }

    /**
     * 检查全部规则。全部通过返回 null，否则按规则顺序返回失败规则名与信息。
     */
    ValidationError check() {
        String value = valueOf(mView);
        LinkedHashMap<String, String> messages = new LinkedHashMap<>();
        for (int i = 0; i < mChecks.size(); i++) {
            String message = mChecks.get(i).check(value);
            if (message != null) {
                // The LinkedHashMap keeps failures in rule order. A repeated rule name overwrites
                // the earlier message but keeps that entry's position.
                messages.put(mKeys.get(i), message);
            }
        }
        return messages.isEmpty() ? null : new ValidationError(mView, messages);
    }

    private String label(String message) {
        return mName + message;
    }

    private static boolean matchesOrEmpty(Pattern pattern, String value) {
        return value.isEmpty() || pattern.matcher(value).matches();
    }

    private static Double number(String value) {
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** 取控件当前的文字：表单控件读其输入框，文本控件读其文字 */
    static String valueOf(View view) {
        // ZDEditText is tested first and supplies getEditTextString. A view of any other non-text
        // type reads as "", which fails required but passes the format checks.
        CharSequence text = null;
        if (view instanceof ZDEditText) {
            text = ((ZDEditText) view).getEditTextString();
        } else if (view instanceof TextView) {
            text = ((TextView) view).getText();
        }
        return text == null ? "" : text.toString();
    }
}
