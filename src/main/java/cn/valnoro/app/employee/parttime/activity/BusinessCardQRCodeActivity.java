/*
 * Hosts the QR-code screen for a resume card. show() stores the card as an extra under the key
 * EXTRA_RESUME_CARD and starts the activity. getFragment() reads the card back under the same key
 * and builds the fragment that the base detail activity displays.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.data.bean.ResumeCard;
import cn.valnoro.app.employee.parttime.fragment.BusinessCardQRCodeFragment;

public class BusinessCardQRCodeActivity extends BaseDetailActivity {

    public static void show(Context context, ResumeCard resumeCard) {
        Intent intent = new Intent(context, BusinessCardQRCodeActivity.class);
        intent.putExtra("EXTRA_RESUME_CARD", resumeCard);
        context.startActivity(intent);
    }


    @Override
    public Fragment getFragment() {
        // This key must match the one used in show(). If the two differ, the fragment is given a
        // null card.
        ResumeCard resumeCard = (ResumeCard) getIntent().getSerializableExtra("EXTRA_RESUME_CARD");
        return BusinessCardQRCodeFragment.newInstance(resumeCard);
    }

}
