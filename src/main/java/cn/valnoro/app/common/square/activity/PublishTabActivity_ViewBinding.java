package cn.valnoro.app.common.square.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import cn.valnoro.app.R;
import cn.valnoro.app.widget.dialog.advert.view.MetaballView;

/**
 * Binds the views and clicks that PublishTabActivity declares; a missing id or a view of another type
 * throws when the screen is created.
 */
public class PublishTabActivity_ViewBinding<T extends PublishTabActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PublishTabActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mPublishTabContainer = Utils.findRequiredViewAsType(source, R.id.publish_tab_container, "field 'mPublishTabContainer'", RelativeLayout.class);
    target.mPublishTab = Utils.findRequiredViewAsType(source, R.id.publish_tab_post, "field 'mPublishTab'", ImageView.class);
    target.mPublishClose = Utils.findRequiredViewAsType(source, R.id.publish_tab_post_close, "field 'mPublishClose'", ImageView.class);
    target.mPublishTab1 = Utils.findRequiredViewAsType(source, R.id.publish_tab1, "field 'mPublishTab1'", ImageView.class);
    target.mPublishTab2 = Utils.findRequiredViewAsType(source, R.id.publish_tab2, "field 'mPublishTab2'", ImageView.class);
    target.mPublishTab3 = Utils.findRequiredViewAsType(source, R.id.publish_tab3, "field 'mPublishTab3'", ImageView.class);
    target.mPublishTab4 = Utils.findRequiredViewAsType(source, R.id.publish_tab4, "field 'mPublishTab4'", ImageView.class);
    target.mPublshTabText1 = Utils.findRequiredViewAsType(source, R.id.publish_tab_text1, "field 'mPublshTabText1'", TextView.class);
    target.mPublshTabText2 = Utils.findRequiredViewAsType(source, R.id.publish_tab_text2, "field 'mPublshTabText2'", TextView.class);
    target.mPublshTabText3 = Utils.findRequiredViewAsType(source, R.id.publish_tab_text3, "field 'mPublshTabText3'", TextView.class);
    target.mPublshTabText4 = Utils.findRequiredViewAsType(source, R.id.publish_tab_text4, "field 'mPublshTabText4'", TextView.class);
    target.mTabListTitle = Utils.findRequiredViewAsType(source, R.id.tab_list_title, "field 'mTabListTitle'", TextView.class);
    target.mTvFirstUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_first_userNickName, "field 'mTvFirstUserNickName'", TextView.class);
    target.mTvFirstContent = Utils.findRequiredViewAsType(source, R.id.tv_first_content, "field 'mTvFirstContent'", TextView.class);
    target.mTvFirstTime = Utils.findRequiredViewAsType(source, R.id.tv_first_time, "field 'mTvFirstTime'", TextView.class);
    target.mTvSecondUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_second_userNickName, "field 'mTvSecondUserNickName'", TextView.class);
    target.mTvSecondContent = Utils.findRequiredViewAsType(source, R.id.tv_second_content, "field 'mTvSecondContent'", TextView.class);
    target.mTvSecondTime = Utils.findRequiredViewAsType(source, R.id.tv_second_time, "field 'mTvSecondTime'", TextView.class);
    target.mTvThirdUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_third_userNickName, "field 'mTvThirdUserNickName'", TextView.class);
    target.mTvThirdContent = Utils.findRequiredViewAsType(source, R.id.tv_third_content, "field 'mTvThirdContent'", TextView.class);
    target.mTvThirdTime = Utils.findRequiredViewAsType(source, R.id.tv_third_time, "field 'mTvThirdTime'", TextView.class);
    target.mLlPublishTab2 = Utils.findRequiredViewAsType(source, R.id.ll_publish_tab2, "field 'mLlPublishTab2'", LinearLayout.class);
    target.mLlPublishTab3 = Utils.findRequiredViewAsType(source, R.id.ll_publish_tab3, "field 'mLlPublishTab3'", LinearLayout.class);
    target.mLlPublishTab4 = Utils.findRequiredViewAsType(source, R.id.ll_publish_tab4, "field 'mLlPublishTab4'", LinearLayout.class);
    target.mMetaballView = Utils.findRequiredViewAsType(source, R.id.metaballview, "field 'mMetaballView'", MetaballView.class);
    target.mLettersLayout = Utils.findRequiredViewAsType(source, R.id.letter_layout, "field 'mLettersLayout'", LinearLayout.class);
    target.mToGoSqure = Utils.findRequiredViewAsType(source, R.id.to_go_squre, "field 'mToGoSqure'", TextView.class);
    target.mCardView3 = Utils.findRequiredViewAsType(source, R.id.cardView3, "field 'mCardView3'", LinearLayout.class);
    target.mCardView2 = Utils.findRequiredViewAsType(source, R.id.cardView2, "field 'mCardView2'", LinearLayout.class);
    target.mCardView1 = Utils.findRequiredViewAsType(source, R.id.cardView1, "field 'mCardView1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPublishTabContainer = null;
    target.mPublishTab = null;
    target.mPublishClose = null;
    target.mPublishTab1 = null;
    target.mPublishTab2 = null;
    target.mPublishTab3 = null;
    target.mPublishTab4 = null;
    target.mPublshTabText1 = null;
    target.mPublshTabText2 = null;
    target.mPublshTabText3 = null;
    target.mPublshTabText4 = null;
    target.mTabListTitle = null;
    target.mTvFirstUserNickName = null;
    target.mTvFirstContent = null;
    target.mTvFirstTime = null;
    target.mTvSecondUserNickName = null;
    target.mTvSecondContent = null;
    target.mTvSecondTime = null;
    target.mTvThirdUserNickName = null;
    target.mTvThirdContent = null;
    target.mTvThirdTime = null;
    target.mLlPublishTab2 = null;
    target.mLlPublishTab3 = null;
    target.mLlPublishTab4 = null;
    target.mMetaballView = null;
    target.mLettersLayout = null;
    target.mToGoSqure = null;
    target.mCardView3 = null;
    target.mCardView2 = null;
    target.mCardView1 = null;

    this.target = null;
  }
}
