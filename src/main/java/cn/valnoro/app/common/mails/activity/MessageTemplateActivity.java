/*
 * Hosts a new MessageTemplateFragment with no arguments; newIntent only builds an Intent with no
 * extras and leaves starting it to the caller.
 */
package cn.valnoro.app.common.mails.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.mails.fragment.MessageTemplateFragment;

public class MessageTemplateActivity extends BaseDetailActivity {


    public static Intent newIntent(Context context){

        return new Intent(context,MessageTemplateActivity.class);
    }

    @Override
    public Fragment getFragment() {
        return new MessageTemplateFragment();
    }
}
