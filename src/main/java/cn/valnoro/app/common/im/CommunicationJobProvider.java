/*
 * Draws a CommunicationJobMessage as a centred card in the chat list, with no portrait. newView
 * inflates the layout once and caches its text views in a ViewHolder stored as the view's tag.
 * bindView then reads that holder back and fills it from the message, choosing the heading by
 * message direction. The conversation summary shows the department, and click and long-click do
 * nothing.
 */
package cn.valnoro.app.common.im;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnoro.app.R;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;

/**
 * 沟通中的职位信息显示
 */
@ProviderTag(messageContent = CommunicationJobMessage.class, showReadState = true, showPortrait = false, centerInHorizontal = true)
public class CommunicationJobProvider extends IContainerItemProvider.MessageProvider<CommunicationJobMessage> {
    @Override
    public View newView(Context context, ViewGroup group) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with a null parent returns the layout root as it is; the list attaches it
        // later.
        View view = inflater.inflate(R.layout.post_talk_communication_tip, null);
        ViewHolder holder = new ViewHolder();
		holder.Tip = (TextView) view.findViewById(R.id.tip);
        holder.JobName = (TextView) view.findViewById(R.id.job_name);
        holder.Pay = (TextView) view.findViewById(R.id.pay);
        holder.JobType = (TextView) view.findViewById(R.id.job_type);
        holder.JobNature = (TextView) view.findViewById(R.id.job_nature);
        holder.Department = (TextView) view.findViewById(R.id.department);
        holder.ApplyCount = (TextView) view.findViewById(R.id.apply_count);
        holder.PayWay = (TextView) view.findViewById(R.id.payway);
        holder.ReleaseTime = (TextView) view.findViewById(R.id.releasetime);
        // bindView reads this tag back, so any view it receives must come from newView.
        view.setTag(holder);
        return view;
    }



    @Override
    public void bindView(View v, int position, CommunicationJobMessage communicationTipMessage, UIMessage uiMessage) {
        ViewHolder holder = (ViewHolder) v.getTag();

        // On the sending side the heading names the enterprise being contacted; on the receiving
        // side it names the user who sent the card, taken from the encoded account name.
        if(uiMessage.getMessageDirection()== Message.MessageDirection.SEND)
        {
        	holder.Tip.setText(String.format("您正在与%s沟通如下职位",communicationTipMessage.getEnterpriseName()));
        }
        else
        {
        	holder.Tip.setText(String.format("%s希望与贵公司沟通如下职位",communicationTipMessage.getUserName()));
        }
        
        holder.JobName.setText(communicationTipMessage.getJobName());

        // Amount and unit are joined with no separator; for example Pay "5000" and JobPayUnit "/月"
        // display as "5000/月".
        holder.Pay.setText(communicationTipMessage.getPay()+communicationTipMessage.getJobPayUnit());

        holder.JobType.setText(communicationTipMessage.getJobType());

        holder.JobNature.setText(communicationTipMessage.getJobNature());

        holder.Department.setText(communicationTipMessage.getDepartment());

        // The ApplyCount view shows the message's RecruitingCount value.
        holder.ApplyCount.setText(communicationTipMessage.getRecruitingCount());

        holder.PayWay.setText(communicationTipMessage.getPayWay());

        holder.ReleaseTime.setText(communicationTipMessage.getReleaseTime());
    }

    @Override
    public Spannable getContentSummary(CommunicationJobMessage MessageContent) {
        // The text shown for this message in the conversation list is the department name alone.
        return new SpannableString(MessageContent.getDepartment());
    }

    @Override
    public void onItemClick(View view, int i, CommunicationJobMessage MessageContent, UIMessage uiMessage) {

    }

    /**
     * Holds the inflated text views so bindView does not have to look up each view by id on every
     * bind.
     */
    private static class ViewHolder {
    	private TextView Tip;
        private TextView JobName;
        private TextView Pay;
        private TextView JobType;
        private TextView JobNature;
        private TextView Department;
        private TextView ApplyCount;
        private TextView PayWay;
        private TextView ReleaseTime;
    }

	@Override
	public void onItemLongClick(View view, int position,
			CommunicationJobMessage content, UIMessage message) {
		
	}
}
