/*
 * Logs in a job seeker, opens the seeker's main screen on its Me tab and switches identity to the
 * enterprise side and back. After each switch it checks that the new main screen starts, the old
 * one is finishing, and the client_type value in AppConfigHelper has changed. It also checks that
 * the first switch drops the seeker's login and the second does not restore it.
 */
package cn.valnoro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.valnoro.app.App;
import cn.valnoro.app.R;
import cn.valnoro.app.base.type.ClientType;
import cn.valnoro.app.common.splash.activity.ChangeIdentityActivity;
import cn.valnoro.app.employee.main.activity.EmployeeMainActivity;
import cn.valnoro.app.enterprise.main.activity.EnterpriseMainActivity;
import cn.valnoro.app.utils.EmployeeAccountHelper;
import cn.valnoro.app.widget.shareprefrence.AppConfigHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Switching identity from the Me tab, to the enterprise side and back. */
@RunWith(RobolectricTestRunner.class)
public class IdentitySwitchTest extends SeekerTestBase {

    @Test
    public void switchToEnterpriseAndBack() {
        registerSeeker(PHONE, PASSWORD);
        loginSeeker(PHONE, PASSWORD);
        // TAB_ME opens the screen on the tab that holds the change_identity button.
        EmployeeMainActivity seekerMain = start(EmployeeMainActivity.class,
                EmployeeMainActivity.newIntent(App.getContext(), EmployeeMainActivity.TAB_ME));
        click(seekerMain, R.id.change_identity);
        ChangeIdentityActivity identity = next(seekerMain, ChangeIdentityActivity.class);
        // The identity screen marks the side currently in use as selected.
        assertTrue(identity.findViewById(R.id.change_employee).isSelected());

        click(identity, R.id.change_enterprise);
        EnterpriseMainActivity enterpriseMain = next(identity, EnterpriseMainActivity.class);
        // The sign-out is waited for rather than asserted, since it need not have happened when
        // the enterprise screen starts.
        waitFor(() -> !EmployeeAccountHelper.isLogin());
        assertTrue(seekerMain.isFinishing());
        // The default TYPE_NOSELECT makes an unset key fail the comparison instead of matching by
        // chance.
        assertEquals(ClientType.TYPE_ENTERPRISE.value(),
                AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()));

        // The enterprise screen opens on its jobs tab, so the Me tab is chosen and settled before
        // change_identity can be found.
        enterpriseMain.findViewById(R.id.nav_item_me).performClick();
        settle();
        click(enterpriseMain, R.id.change_identity);
        ChangeIdentityActivity back = next(enterpriseMain, ChangeIdentityActivity.class);
        assertTrue(back.findViewById(R.id.change_enterprise).isSelected());
        click(back, R.id.change_employee);
        next(back, EmployeeMainActivity.class);
        assertTrue(enterpriseMain.isFinishing());
        assertEquals(ClientType.TYPE_EMPLOYEE.value(),
                AppConfigHelper.getValue(App.getContext(), "client_type", ClientType.TYPE_NOSELECT.value()));
        // Switching back to the seeker side leaves the seeker logged out.
        assertFalse(EmployeeAccountHelper.isLogin());
    }
}
