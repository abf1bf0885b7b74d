/*
 * Serializable tree node: nameCode identifies an entry and levelList holds child nodes of the same
 * type, so levels nest to any depth. levelList stays null until it is set.
 */
package com.welmenix.bocsoft.models.business.mainmenu;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A summary description for Class：BaseFunctionLevel
 */
public class MEBFunctionLevelModel implements Serializable {
	private static final long serialVersionUID = 3228705948698910232L;
	
	public int nameCode;
	public void setNameCode(int nameCode) {
		this.nameCode = nameCode;
	}
	
	public int getNameCode() {
		return nameCode;
	}
	
	public ArrayList<MEBFunctionLevelModel> levelList;
	public void setLevelList(ArrayList<MEBFunctionLevelModel> levelList) {
		this.levelList = levelList;
	}
	
	public ArrayList<MEBFunctionLevelModel> getLevelList() {
		return levelList;
	}
}
