package cn.valnoro.app.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.valnoro.app.R;
import cn.valnoro.app.employee.account.activity.EmployeeResumeSecurityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The resume privacy settings: hide the resume, shield an enterprise by name. */
@RunWith(RobolectricTestRunner.class)
public class ResumeSecurityTest extends ResumeTestBase {

    @Test
    public void hideResumeAndShieldAnEnterprise() {
        loginSeeker("13800000007");
        EmployeeResumeSecurityActivity screen = start(EmployeeResumeSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EmployeeResumeSecurityActivity.class));
        View root = screen.getWindow().getDecorView();
        waitShown(root, "屏蔽");

        screen.findViewById(R.id.security_set_true).performClick();
        waitFor(() -> call("JobSeeker/Resume/GetSecuritySet", token, "{}").contains("\"Mode\":1"));

        // An empty name is refused on the screen and nothing is sent.
        screen.findViewById(R.id.tv_shield_company).performClick();
        assertEquals("请输入要屏蔽的企业名称", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.et_shield_company)).setText("汕头科技");
        screen.findViewById(R.id.tv_shield_company).performClick();
        // The stored settings come back: the name is listed and the box is emptied.
        EditText name = screen.findViewById(R.id.et_shield_company);
        waitFor(() -> name.getText().length() == 0);
        waitFor(() -> texts(screen.findViewById(R.id.recyclerView)).contains("汕头科技"));
        assertTrue(call("JobSeeker/Resume/GetSecuritySet", token, "{}").contains("汕头科技"));
    }
}
