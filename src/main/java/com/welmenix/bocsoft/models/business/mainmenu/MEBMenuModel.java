/*
 * Reads a menu XML stream into a tree (menu, menu1, Menu2, Menu3, Menu4) and then prunes it to
 * what a user may see. parse fills each node's title, action, type, visible flag, sids and role
 * from tag attributes. The getMenu overloads keep a node when its sids meet a permission list, and
 * in the three-argument form its role as well. They remove any parent left with nothing visible.
 * Menu2, Menu3 and Menu4 are inner classes, so each needs an enclosing MEBMenuModel instance.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import android.util.Log;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Xml菜单文件解析
 */
public class MEBMenuModel extends MEBBaseMenu {

	private static final long serialVersionUID = 1L;
	private ArrayList<MEBMenu1> menus = new ArrayList<MEBMenu1>();

	public void addMenu(MEBMenu1 menu) {
		menus.add(menu);
	}

	public ArrayList<MEBMenu1> getMenus() {
		return menus;
	}

	@Override
	public String toString() {
		return "Menu1 [menus=" + menus + "]";
	}

	/**
	 * 功  能：xml菜单解析
	 * 参  数：inputStream 输入流
	 * 返回值：
	 */
	public MEBMenuModel parse(InputStream inputStream) {
		// Each tag attaches to the latest node one level up, whatever the real XML nesting is. So
		// a menu1 before any menu tag, or a menu2 before any menu1, meets a null parent.
		MEBMenuModel menu = null;
		MEBMenu1 menu1 = null;
		Menu2 menu2 = null;
		Menu3 menu3 = null;
		
		XmlPullParser parse = Xml.newPullParser();
		
		try {
			parse.setInput(inputStream, "UTF-8");
			int event = parse.getEventType();
			while(event != XmlPullParser.END_DOCUMENT){
				switch(event){
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					String name = parse.getName();
					if("menu".equals(name)){
						// Each menu tag starts a new root, and only the last one is returned.
						menu = new MEBMenuModel();
					}else if("menu1".equals(name)){
						menu1 = new MEBMenu1();
						menu.addMenu(menu1);
						parseCommAttr(menu1, parse);
						parseMenuIcon(menu1, parse);
					}else if("menu2".equals(name)){
						menu2 = new Menu2();
						menu1.addMenu(menu2);
						parseMenu2(menu2, parse);
					}else if("menu3".equals(name)){
						menu3 = new Menu3();
						
						parseMenu3(menu3, parse);
						menu2.addMenu(menu3);
					}else if("menu4".equals(name)){
						Menu4 menu4 = new Menu4();
						parseMenu4(menu4, parse);
						menu3.addMenu(menu4);
					}
					break;
				case XmlPullParser.END_TAG:
					break;
				case XmlPullParser.TEXT:
					break;
				}
				parse.next();
				event = parse.getEventType();
			}
		} catch (XmlPullParserException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return menu;
	}

	private void parseMenu4(Menu4 menu, XmlPullParser parse) {
		menu.setTitle(parse.getAttributeValue(null, "title"));
		menu.setAction(parse.getAttributeValue(null, "action"));
		menu.setType(parse.getAttributeValue(null, "type"));
		menu.setOprRole(parse.getAttributeValue(null, "role"));
		// "a,b" yields sids a and b. A missing sid attribute adds a single null entry, which
		// matches only a permission list that itself holds null.
		String sid = parse.getAttributeValue(null, "sid");
		if(sid != null && sid.contains(",")){
			String[] sidArr = sid.split(",");
			for(String mSid : sidArr){
				menu.addSids(mSid);
			}
		}else{
			menu.addSids(sid);
		}
		menu.setImageIcon(parse.getAttributeValue(null, "img"));
		// Only "true", in any case, makes the node visible at first; an absent or other value
		// gives false.
		menu.setVisiable("true".equalsIgnoreCase(parse.getAttributeValue(null, "visible")));
		if(parse.getAttributeValue(null, "type")!=null){
			menu.setType(parse.getAttributeValue(null, "type"));
		}
	}

	/**
	 * 功  能：从xml菜单信息列表中选择用户权限可见的的菜单
	 * 参  数：menu xml菜单列表
	 * 参  数：privilegList 用户权限列表
	 * 返回值：
	 */
	public MEBMenuModel getMenu(MEBMenuModel menu, List<String> privilegList) {
		// Menu1 and Menu2 lists are walked from the end, so removing index i or j leaves lower
		// indices intact. Menu3 and menu4 lists are walked forward, and the index steps back after
		// each removal.
		for(int i=menu.getMenus().size()-1;i>=0;i--){
			MEBMenu1 menu1 = menu.getMenus().get(i);
			for(int j=menu1.getMenus().size()-1;j >= 0;j--){
				Menu2 menu2 = menu1.getMenus().get(j);
				for(int k=0;k<menu2.getMenus().size();k++){
					Menu3 menu3 = menu2.getMenus().get(k);
					boolean is = isSids(privilegList, menu3.getSids());
					if(is){
						menu3.setVisiable(true);
						menu2.setVisiable(true);
					}
					if(!menu3.isVisiable()){
						menu2.getMenus().remove(k);
						k--;
					}
					// This runs after each menu3. Once the list is empty, menu2 is marked
					// invisible even if the XML said visible, though its own sid match below can
					// turn it back on.
					if(menu2.getMenus().size()==0){
						menu2.setVisiable(false);
					}
					for(int l=0;l<menu3.getMenus().size();l++){
						Menu4 menu4 = menu3.getMenus().get(l);
						is = isSids(privilegList, menu4.getSids());
						if(!is){
							menu3.getMenus().remove(l);
							l--;
						}
					}
				}
				// A menu2 survives if a kept menu3 or its own sids made it visible, or if its XML
				// flag held. Otherwise the recheck fails again and it is removed. Each surviving
				// menu2 marks its menu1 visible.
				boolean is = isSids(privilegList, menu2.getSids());
				if(is){
					menu2.setVisiable(true);
				}
				if(!menu2.isVisiable()){
					is = isSids(privilegList, menu2.getSids());
					if(!is){
						menu1.getMenus().remove(j);
					}else{
						menu1.setVisiable(true);
					}
				}else{
					menu1.setVisiable(true);
				}
			}
			// A menu1 is dropped unless its XML flag or a surviving menu2 made it visible; a
			// visible menu1 may remain with no children.
			if(!menu1.isVisiable()){
				menu.getMenus().remove(i);
			}
		}
		return menu;
	}
	
	/**
	 * Same pruning as the two-argument form, but every sid test must also pass isRole. Example: a
	 * menu3 with sid S1 and role 01 stays for serviceList [S1] and oprRole [01]. For oprRole [02]
	 * it stays only if its XML visible flag was true.
	 */
	public MEBMenuModel getMenu(MEBMenuModel menu, List<String> serviceList, List<String> oprRole) {
		for(int i=menu.getMenus().size()-1;i>=0;i--){
			MEBMenu1 menu1 = menu.getMenus().get(i);
			for(int j=menu1.getMenus().size()-1;j >= 0;j--){
				Menu2 menu2 = menu1.getMenus().get(j);
				for(int k=0;k<menu2.getMenus().size();k++){
					Menu3 menu3 = menu2.getMenus().get(k);
					boolean is = isSids(serviceList, menu3.getSids());
					boolean isRole = isRole(oprRole, menu3.getOprRole());
					if(is && isRole){
						menu3.setVisiable(true);
						menu2.setVisiable(true);
					}
					if(!menu3.isVisiable()){
						menu2.getMenus().remove(k);
						k--;
					}
					if(menu2.getMenus().size()==0){
						menu2.setVisiable(false);
					}
					for(int l=0;l<menu3.getMenus().size();l++){
						Menu4 menu4 = menu3.getMenus().get(l);
						is = isSids(serviceList, menu4.getSids());
						isRole = isRole(oprRole, menu4.getOprRole());
						if(!is || !isRole){
							menu3.getMenus().remove(l);
							l--;
						}
					}
				}
				boolean is = isSids(serviceList, menu2.getSids());
				boolean isRole = isRole(oprRole, menu2.getOprRole());
				if(is && isRole){
					menu2.setVisiable(true);
				}
				if(menu2.isVisiable()){
					menu1.setVisiable(true);
				}else{
					is = isSids(serviceList, menu2.getSids());
					isRole = isRole(oprRole, menu2.getOprRole());
					// Reached only when menu2 stayed invisible, so these same tests fail and the
					// menu2 is removed.
					if(is && isRole){
						menu1.setVisiable(true);
					}else{
						menu1.getMenus().remove(j);
					}
				}
			}
			if(!menu1.isVisiable()){
				menu.getMenus().remove(i);
			}
		}
		return menu;
	}

	/**
	 * 功  能：解析xml节点菜单通用属性
	 * 参  数：mebMenu1 菜单1
	 * 参  数：parse 解析xml的XmlPullParser
	 * 返回值：
	 */
	private void parseCommAttr(MEBBaseMenu mebMenu1, XmlPullParser parse) {
		mebMenu1.setTitle(parse.getAttributeValue(null, "title"));
		mebMenu1.setAction(parse.getAttributeValue(null, "action"));
		mebMenu1.setType(parse.getAttributeValue(null, "type"));
		mebMenu1.setVisiable("true".equalsIgnoreCase(parse.getAttributeValue(null, "visible")));
	}
	
	/**
	 * 功  能：解析菜单Icon
	 * 参  数：mebMenu1 菜单1
	 * 参  数：parse 解析xml的XmlPullParser
	 * 返回值：
	 */
	private void parseMenuIcon(MEBMenu1 mebMenu1, XmlPullParser parse) {
		mebMenu1.setIcon_img(parse.getAttributeValue(null, "img"));
		mebMenu1.setIcon_img_selected(parse.getAttributeValue(null, "selimg"));
	}
	

	/**
	 * 功  能：解析菜单2
	 * 参  数：menu2 菜单2
	 * 参  数：parse 解析xml的XmlPullParser
	 * 返回值：
	 */
	private void parseMenu2(Menu2 menu2, XmlPullParser parse) {
		menu2.setTitle(parse.getAttributeValue(null, "title"));
		menu2.setAction(parse.getAttributeValue(null, "action"));
		menu2.setType(parse.getAttributeValue(null, "type"));
		String sid = parse.getAttributeValue(null, "sid");
		// Unlike menu3 and menu4, a missing sid leaves the list empty, and isSids returns false
		// for an empty list.
		if(sid != null){
			if(sid.contains(",")){
				String[] sids =sid.split(",");
				for(int i=0;i<sids.length;i++){
					menu2.addSid(sids[i]);
				}
			}else{
				menu2.addSid(sid);
			}
		}
		menu2.setOprRole(parse.getAttributeValue(null, "role"));
		menu2.setVisiable("true".equalsIgnoreCase(parse.getAttributeValue(null, "visible")));
	}

	/**
	 * 功  能：解析菜单3
	 * 参  数：menu3 菜单3
	 * 参  数：parse 解析xml的XmlPullParser
	 * 返回值：
	 */
	private void parseMenu3(Menu3 menu3, XmlPullParser parse) {
		menu3.setTitle(parse.getAttributeValue(null, "title"));
		menu3.setAction(parse.getAttributeValue(null, "action"));
		menu3.setType(parse.getAttributeValue(null, "type"));
		menu3.setOprRole(parse.getAttributeValue(null, "role"));
		String sid = parse.getAttributeValue(null, "sid");
		if(sid != null && sid.contains(",")){
			String[] sidArr = sid.split(",");
			for(String mSid : sidArr){
				menu3.addSids(mSid);
			}
		}else{
			menu3.addSids(sid);
		}
		menu3.setVisiable("true".equalsIgnoreCase(parse.getAttributeValue(null, "visible")));
	}
	
	// 任一sid在权限列表中即为可见
	private boolean isSids(List<String> privilegList, List<String> sids) {
		if(sids == null || sids.size() == 0) {
			return false;
		}
		Iterator<String> iterator = sids.iterator();
		while(iterator.hasNext()) {
			if(privilegList.contains(iterator.next())) {
				return true;
			}
		}
		return privilegList.containsAll(sids);
	}
	
	private boolean isRole(List<String> oprRoleList, String oprRoleStr) {
		// A node with no role attribute passes any role list. Otherwise the split keeps spaces, so
		// "01,02" passes for [02] but "01, 02" would need " 02".
		if(oprRoleStr == null) {
			return true;
		}else {
			String[] oprRole = oprRoleStr.split(",");
			for(int i = 0, length = oprRole.length; i < length; i++){
				Log.d("menu_role", "------->oprRoleList[i]" + oprRole[i]);
				if(oprRoleList.contains(oprRole[i])) {
					return true;
				}
			}
			return false;
		}
	}
	
	/**
	 * Second-level menu; getMenu removes items from the live list that getMenus returns, and sids
	 * holds the comma-split sid attribute.
	 */
	public class  Menu2 extends MEBBaseMenu {
		private static final long serialVersionUID = 1L;
		private ArrayList<Menu3> menus = new ArrayList<Menu3>();
		private String oprRole;

		private List<String> sids = new ArrayList<String>();

		public void addMenu(Menu3 menu) {
			menus.add(menu);
		}

		public ArrayList<Menu3> getMenus() {
			return menus;
		}

		@Override
		public String getAction() {
			return super.getAction();
		}
		
		@Override
		public void setAction(String action) {
			super.setAction(action);
		}

		public List<String> getSids() {
			return sids;
		}

		public void addSid(String sid) {
			this.sids.add(sid);
		}

		public String getOprRole() {
			return oprRole;
		}

		public void setOprRole(String oprRole) {
			this.oprRole = oprRole;
		}

		@Override
		public String toString() {
			return "Menu2 [menus=" + menus + ", toString()="
					+ super.toString() + "]";
		}
	}

	public class Menu3 extends MEBBaseMenu {
		private static final long serialVersionUID = 1L;
		private ArrayList<Menu4> menus = new ArrayList<Menu4>();

		private List<String> sids = new ArrayList<String>();

		private String oprRole;


		public void addMenu(Menu4 menu) {
			menus.add(menu);
		}

		public ArrayList<Menu4> getMenus() {
			return menus;
		}

		@Override
		public String getAction() {
			return super.getAction();
		}
		
		public List<String> getSids() {
			return sids;
		}
		
		@Override
		public void setAction(String action) {
			super.setAction(action);
		}

		public void addSids(String sid) {
			this.sids.add(sid);
		}

		public String getOprRole() {
			return oprRole;
		}

		public void setOprRole(String oprRole) {
			this.oprRole = oprRole;
		}
		@Override
		public String toString() {
			return "Menu3 [toString()=" + super.toString() + "]";
		}
	}

	/**
	 * Leaf level; imageIcon holds the img attribute.
	 */
	public class  Menu4 extends MEBBaseMenu {
		private static final long serialVersionUID = 1L;

		private List<String> sids = new ArrayList<String>();

		private String oprRole;

		private String imageIcon;

		public List<String> getSids() {
			return sids;
		}
		
		@Override
		public String getAction() {
			return super.getAction();
		}

		public void addSids(String sid) {
			this.sids.add(sid);
		}

		public String getImageIcon() {
			return imageIcon;
		}

		public void setImageIcon(String imageIcon) {
			this.imageIcon = imageIcon;
		}

		public String getOprRole() {
			return oprRole;
		}

		public void setOprRole(String oprRole) {
			this.oprRole = oprRole;
		}

		@Override
		public String toString() {
			return "Menu4 [toString()=" + super.toString() + "]";
		}
	}

}
