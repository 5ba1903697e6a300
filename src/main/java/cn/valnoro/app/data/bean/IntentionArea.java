/*
 * Represents an area entry with an id, a name, a boxed check flag and an optional list of child
 * areas of the same type, so entries can nest into a tree.
 */
package cn.valnoro.app.data.bean;

import cn.valnoro.app.data.bean.base.BaseDialogBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class IntentionArea extends BaseDialogBean {

	@SerializedName(value = "Name")
	private String Name;

	@SerializedName(value = "Id")
	private String Id;

	@SerializedName(value = "IsCheck")
	private Boolean IsCheck;

	/**
	 * Has no annotation, so Gson maps it from a key named child. It stays null until set.
	 */
	private List<IntentionArea> child;

	/**
	 * Only this constructor sets IsCheck. Because the field is a boxed Boolean, an instance whose
	 * IsCheck was never set holds null.
	 */
	public IntentionArea(String Id, String Name) {
		this.Id = Id;
		this.Name = Name;
		this.IsCheck = false;
	}

	public List<IntentionArea> getChild() {
		return child;
	}

	public void setChild(List<IntentionArea> child) {
		this.child = child;
	}

	@Override
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	@Override
	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public Boolean getIsCheck() {
		return IsCheck;
	}

	public void setIsCheck(Boolean isCheck) {
		IsCheck = isCheck;
	}

	
}
