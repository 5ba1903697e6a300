/*
 * Opens the full-time publishing screen for one resume card. show() puts the card id into a Bundle
 * under RESUME_CARD_ID, and getFragment() forwards the inherited mBundle to
 * PublishFullTimeFragment.
 */
package cn.valnoro.app.employee.parttime.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.employee.parttime.fragment.PublishFullTimeFragment;

public class PublishFullTimeActivity extends BaseDetailActivity {

    /**
     * Key under which show() stores the card id. Any code that reads mBundle must use the same
     * key.
     */
    public static final String RESUME_CARD_ID = "resume_card_id";

    public static void show(Context context, String resumeCardId) {
        Intent intent = new Intent(context, PublishFullTimeActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(RESUME_CARD_ID, resumeCardId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public Fragment getFragment() {
        return PublishFullTimeFragment.newInstance(mBundle);
    }

}
