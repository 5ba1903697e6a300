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

    /** Three posts by another job seeker: the publish menu shows the square's three hottest. */
    protected void threeOtherPosts() {
        String other = registerSeeker("13700000099");
        for (String content : new String[]{"找到工作啦", "分享面试经验", "招聘会见闻"}) {
            call("Common/Square/addMessage", other, "{\"Content\":\"" + content + "\"}");
        }
    }

    /** The token of the signed-in job seeker. */
    protected static String myToken() {
        return EmployeeAccountHelper.getAccountInfo().getToken();
    }
}
