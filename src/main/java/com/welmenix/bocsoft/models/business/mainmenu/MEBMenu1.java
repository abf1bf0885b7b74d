/*
 * First-level menu: adds a list of Menu2 children and two icon names, one for the unselected and
 * one for the selected state. MEBMenuModel.parse fills these from a menu1 tag and the menu2 tags
 * after it.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import java.util.ArrayList;
import java.util.List;

/**
 * 一级菜单
 */
public class MEBMenu1 extends MEBBaseMenu{
	
	private static final long serialVersionUID = 1L;
	private List<MEBMenuModel.Menu2> menus = new ArrayList<MEBMenuModel.Menu2>();
	public void addMenu(MEBMenuModel.Menu2 menu){
		menus.add(menu);
	}
	
	/**
	 * Returns the live list; MEBMenuModel.getMenu removes entries from it while pruning.
	 */
	public List<MEBMenuModel.Menu2> getMenus(){
		return menus;
	}
	// 菜单未选中和选中icon
	private String icon_img;
	private String icon_img_selected;

	public void setIcon_img(String icon_img) {
		this.icon_img = icon_img;
	}
	
	public void setIcon_img_selected(String icon_img_selected) {
		this.icon_img_selected = icon_img_selected;
	}
	
	public String getIcon_img() {
		return icon_img;
	}
	
	public String getIcon_img_selected() {
		return icon_img_selected;
	}
	@Override
	public String toString() {
		return "Menu1 [menus=" + menus + ", toString()=" + super.toString()
				+ "]";
	}
}
