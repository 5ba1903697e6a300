/*
 * A dialog fragment that lets the user pick one Swift entry from a list and confirm it. setData
 * must supply the list before the dialog is created, because initView hands that list to the
 * adapter. Tapping a row clears the enabled flag on every item, sets it on the tapped one and
 * records its name. The ensure button reports the recorded name, or the first item's name if none
 * was tapped, to the registered listener.
 */
package cn.valnoro.app.widget.dialog.material;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.valnoro.app.R;
import cn.valnoro.app.data.bean.Swift;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class SwiftMessageDialog extends DialogFragment implements View.OnClickListener
{
	private ArrayList<Swift> mSwiftMessage;
	private SwiftMessageAdapter mSwiftMessageAdapter;
	/**
	 * Stays null until a row is tapped, and onClick uses that to fall back to the first entry.
	 */
	private String strswift = null;
	private OnSwiftMessageListener mOnSwiftMessageListener;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState)
	{
		Dialog mDialog = new Dialog(getActivity(), R.style.CustomDialog);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Back presses and outside taps do not close this dialog.
		mDialog.setCancelable(false);
		mDialog.setContentView(initView());
		return mDialog;
	}


	View initView()
	{
		View view = LayoutInflater.from(getContext()).inflate(R.layout.swift_message_dialog, null);

		RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_swiftmessage);
		TextView mTvEnsure = (TextView) view.findViewById(R.id.tv_ensure);

		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		// The adapter works on the same list object passed to setData, so flag changes made here
		// show up in the caller's items.
		mSwiftMessageAdapter = new SwiftMessageAdapter(getContext(), mSwiftMessage);
		mRecyclerView.setAdapter(mSwiftMessageAdapter);
		mSwiftMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
		{
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position)
			{
				Swift swift = (Swift) adapter.getData().get(position);
				// Clearing every flag before setting the tapped one keeps at most one item
				// enabled, and notifyDataSetChanged then redraws all rows with their new colours.
				for (Swift swifts : (ArrayList<Swift>) adapter.getData())
				{
					swifts.setIsenable(false);
				}
				swift.setIsenable(true);
				strswift = swift.getSwiftname();
				mSwiftMessageAdapter.notifyDataSetChanged();
			}
		});
		mTvEnsure.setOnClickListener(this);

		return view;
	}


	/**
	 * Stores only the reference; it takes effect once initView runs during dialog creation.
	 */
	public void setData(ArrayList<Swift> swiftMessage)
	{
		mSwiftMessage = swiftMessage;


	}

	@Override
	public void onClick(View v)
	{
		// If the user confirms without tapping a row, the first item's name is sent.
		if (strswift == null)
		{
			strswift = mSwiftMessage.get(0).getSwiftname();
		}
		// With no listener registered, the confirm tap does nothing beyond setting the fallback
		// name.
		if (mOnSwiftMessageListener != null)
		{
			mOnSwiftMessageListener.onClick(strswift);
		}
	}

	public void setSwiftMessageListener(OnSwiftMessageListener onSwiftMessageListener)
	{
		mOnSwiftMessageListener = onSwiftMessageListener;
	}

	public interface OnSwiftMessageListener
	{
		void onClick(String strSName);
	}
}
