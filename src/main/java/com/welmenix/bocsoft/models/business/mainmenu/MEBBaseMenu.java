/*
 * Base for every menu level: holds a title resource name, action, type and visibility flag.
 * getTitle turns the stored name into a localized string, and equals matches menus by action.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import android.content.Context;

import com.welmenix.bocsoft.global.MEBAppContext;

import java.io.Serializable;

/**
 * A summary description for Class：BaseMenu
 */
public class MEBBaseMenu implements Serializable {

	private static final long serialVersionUID = 1L;

	// 菜单标题（字符串资源名）
	private String title;

	/**
	 * Treats title as a string resource name in the app package and returns an empty string when
	 * no resource has that name (id 0). Needs MEBAppContext.mContext to be set.
	 */
	public String getTitle() {
		Context context = MEBAppContext.mContext;
		int id = context.getResources().getIdentifier(title, "string", context.getPackageName());
		if(id != 0){
			return context.getString(id);
		}
		return "";
	}
	public void setTitle(String title) {
		this.title = title;
	}
	// 菜单action
	private String action;

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}
	// 菜单类型
	private String type;

	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	// 菜单是否可见
	private boolean visiable;

	public boolean isVisiable() {
		return visiable;
	}

	public void setVisiable(boolean visiable) {
		this.visiable = visiable;
	}

	public void calculateVisiable(){
		
	}

	@Override
	public String toString() {
		return "BaseMenu [title=" + title + ", action=" + action
				+ ", visiable=" + visiable + "]";
	}
	
	@Override
	public boolean equals(Object o) {
		// Equal when the other menu's action is non-null and equals this one's; otherwise falls
		// back to identity comparison.
		boolean result = false;
		if(o instanceof MEBBaseMenu) {
			MEBBaseMenu bf = (MEBBaseMenu) o;
			if(bf.action != null) {
				result = bf.action.equals(this.action) ? true : super.equals(o);
			} else {
				result = super.equals(o);
			}
		}
		return result;
	}
	
	@Override
	protected Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
	
	
}
