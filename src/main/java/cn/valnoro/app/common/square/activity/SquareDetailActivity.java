package cn.valnoro.app.common.square.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.valnoro.app.base.BaseDetailActivity;
import cn.valnoro.app.common.square.fragment.SquareDetailFragment;
import cn.valnoro.app.data.bean.Square;

/**
 * One square post with its replies. Opened by id ("EXTRA_MSG_ID"), or from a list with the post
 * itself ("squre") for a result: 20020 with the changed post, 20030 when it was deleted.
 */
public class SquareDetailActivity extends BaseDetailActivity {

    public static final int REQUEST_CODE = 20010;

    /** Callers written against a companion object reach the same entry points through it. */
    public static final Companion Companion = new Companion();

    public static void show(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_MSG_ID", id);
        Intent intent = new Intent(context, SquareDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void show(Fragment fragment, Square square) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("squre", square);
        Intent intent = new Intent(fragment.getActivity(), SquareDetailActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public Fragment getFragment() {
        return SquareDetailFragment.newInstance(mBundle);
    }

    public static final class Companion {

        private Companion() {
        }

        public void show(Context context, String id) {
            SquareDetailActivity.show(context, id);
        }

        public void show(Fragment fragment, Square square) {
            SquareDetailActivity.show(fragment, square);
        }
    }
}
