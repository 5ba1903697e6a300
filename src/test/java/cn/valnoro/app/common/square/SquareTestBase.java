package cn.valnoro.app.common.square;

import cn.valnoro.app.AppTestBase;
import cn.valnoro.app.utils.EmployeeAccountHelper;

/** Accounts for the square's jobs: job seekers registered through the backend, one of them signed in. */
public abstract class SquareTestBase extends AppTestBase {

    /** Signs in as a new job seeker (AppTestBase.signInSeeker) and returns the user's id. */
    protected String loginSeeker(String phone) {
        signInSeeker(phone);
        return EmployeeAccountHelper.getAccountInfo().getId();
    }

    /** The token of the signed-in job seeker. */
    protected static String myToken() {
        return EmployeeAccountHelper.getAccountInfo().getToken();
    }
}
