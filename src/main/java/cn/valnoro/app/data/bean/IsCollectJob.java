/*
 * Pairs a job id with an integer Ope value, both mapped by Gson from JSON, with plain accessors.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseBean;

import com.google.gson.annotations.SerializedName;

public class IsCollectJob extends BaseBean {
	@SerializedName(value = "JobId")
	private String JobId;

	/**
	 * Primitive int, so an omitted key leaves it at 0.
	 */
	@SerializedName(value = "Ope")
	private int Ope;

	public String getJobId() {
		return JobId;
	}

	public void setJobId(String jobId) {
		JobId = jobId;
	}

	public int getOpe() {
		return Ope;
	}

	public void setOpe(int ope) {
		Ope = ope;
	}

}
