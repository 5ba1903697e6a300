/*
 * Holds one group interview session as Gson maps it from JSON, with begin and end times kept as
 * unparsed strings.
 */
package cn.valnoro.app.data.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 群面 分面
 * */
public class GroupInterview{
	
	@SerializedName(value = "Id")
	private String Id;
	
	@SerializedName(value = "Name")
	private String Name;
	
	@SerializedName(value = "BeginTime")
	private String BeginTime;
	
	@SerializedName(value = "EndTime")
	private String EndTime;
	
	@SerializedName(value = "Notice")
	private String Notice;

	/**
	 * The JSON key AheadOfTimeMin is bound to aTimeMin, whose accessors are getaTimeMin and
	 * setaTimeMin.
	 */
	@SerializedName(value = "AheadOfTimeMin")
	private int aTimeMin;
	
	/**
	 * Has no annotation, yet Gson still reads and writes it under the key isInTestRoom. It starts
	 * at 0 and is an int, not a boolean.
	 */
	private int isInTestRoom = 0;

	public int getaTimeMin() {
		return aTimeMin;
	}

	public void setaTimeMin(int aTimeMin) {
		this.aTimeMin = aTimeMin;
	}

	public int getIsInTestRoom() {
		return isInTestRoom;
	}

	public void setIsInTestRoom(int isInTestRoom) {
		this.isInTestRoom = isInTestRoom;
	}

	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public String getBeginTime() {
		return BeginTime;
	}

	public void setBeginTime(String beginTime) {
		BeginTime = beginTime;
	}

	public String getEndTime() {
		return EndTime;
	}

	public void setEndTime(String endTime) {
		EndTime = endTime;
	}

	public String getNotice() {
		return Notice;
	}

	public void setNotice(String notice) {
		Notice = notice;
	}
	
}
