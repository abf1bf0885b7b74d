/*
 * Turns the raw three-level menu tree into view models for the menu screens. At every level it
 * drops entries whose type is "2". It copies the title and action, plus both icon names at the top
 * level, and links each second- and third-level model back to its parent.
 */
package com.welmenix.bocsoft.views.mainmenu;

import com.welmenix.bocsoft.models.business.mainmenu.MEBMenu1;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBFirstLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBSecondLevelMenuModel;
import com.welmenix.bocsoft.views.mainmenu.model.MEBThreeLevelMenuModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据转换
 */
public class MEBModelTransformUtils {

	/**
	 * A null input returns null rather than an empty list, and an empty input returns an empty
	 * list. For example, entries [A type "1", B type "2", C type null] give two models, for A and
	 * C.
	 */
	public static List<MEBFirstLevelMenuModel> parseMenuModels(List<MEBMenu1> menu1s) {
		List<MEBFirstLevelMenuModel> firstLevelMenuModels = new ArrayList<>();

		if (menu1s == null) {
			return null;
		}

		for (MEBMenu1 menu1 : menu1s) {
			if ("2".equals(menu1.getType())) {
				continue;//type "2" entries are skipped
			}
			MEBFirstLevelMenuModel firstLevelMenuModel = new MEBFirstLevelMenuModel();
			// The model is added before its fields are filled; the list holds the reference, so
			// the later assignments still show up in the result.
			firstLevelMenuModels.add(firstLevelMenuModel);

			firstLevelMenuModel.icon_normal = menu1.getIcon_img();
			firstLevelMenuModel.icon_select = menu1.getIcon_img_selected();
			firstLevelMenuModel.menuName = menu1.getTitle();
			firstLevelMenuModel.menuAction = menu1.getAction();

			List<MEBMenuModel.Menu2> menu2s = menu1.getMenus();
			// When an entry has no child list, this method never assigns secondLevelMenuModels for
			// it.
			if (menu2s == null) {
				continue;
			}

			List<MEBSecondLevelMenuModel> secondMenuModels = new ArrayList<>();
			// The list is attached before the loop, so a menu whose children are all type "2" ends
			// up with an empty list rather than none.
			firstLevelMenuModel.secondLevelMenuModels = secondMenuModels;

			for (MEBMenuModel.Menu2 menu2 : menu2s) {
				if ("2".equals(menu2.getType())) {
					continue;
				}
				MEBSecondLevelMenuModel secondLevelMenuModel = new MEBSecondLevelMenuModel();
				secondMenuModels.add(secondLevelMenuModel);

				// The back-reference lets a lower-level view find the menu it was opened from.
				secondLevelMenuModel.parentMenuModel = firstLevelMenuModel;
				secondLevelMenuModel.menuName = menu2.getTitle();
				secondLevelMenuModel.menuAction = menu2.getAction();

				ArrayList<MEBMenuModel.Menu3> menu3s = menu2.getMenus();
				if (menu3s == null) {
					continue;
				}

				List<MEBThreeLevelMenuModel> threeMenuMoels = new ArrayList<>();
				secondLevelMenuModel.threeLevelMenuModels = threeMenuMoels;

				for (MEBMenuModel.Menu3 menu3 : menu3s) {
					if ("2".equals(menu3.getType())) {
						continue;
					}

					MEBThreeLevelMenuModel threeLevelMenuModel = new MEBThreeLevelMenuModel();
					threeMenuMoels.add(threeLevelMenuModel);

					threeLevelMenuModel.parentMenuModel = secondLevelMenuModel;
					threeLevelMenuModel.menuName = menu3.getTitle();
					threeLevelMenuModel.menuAction = menu3.getAction();

				}

			}

		}
		return firstLevelMenuModels;
	}
}
