/*
 * Feeds an ExpandableListView with second-level menu groups and their third-level items, taken
 * from the list given to setData. A group without an action draws as a header row and can expand
 * into its items. A group with an action draws as an item row itself, and getGroupType keeps the
 * two row kinds from being recycled into each other. Child rows use the same item layout, and in
 * every item row the divider is hidden on the last row of its list.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenuModel;
import com.welmenix.boctools.bocutils.string.MEBStringUtil;

import java.util.ArrayList;
import java.util.List;

public class MEBSecondMenuViewAdapter extends BaseExpandableListAdapter{

	private Context mContext;
	/**
	 * Replaced as a whole by setData; it must not become null, since each count and lookup reads
	 * it directly.
	 */
	private List<MEBMenuModel.Menu2> menu2 = new ArrayList<>();
	/**
	 * View cache stored as the row's tag; which fields are filled depends on the layout inflated,
	 * so tvGroup is null in item rows and tvChild in header rows.
	 */
	class Holder{
		 TextView tvGroup;
		 TextView tvChild;
		 ImageView item_menu_three_divider;
	}
	
	public MEBSecondMenuViewAdapter(Context context){
		mContext=context;
	}
	
	public void setData(List<MEBMenuModel.Menu2> menu2){
		this.menu2=menu2;
		this.notifyDataSetChanged();
	}
	
	@Override
	public int getGroupCount() {
		return menu2.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// A group shows no children when it has no menus or when its first menu has a non-empty
		// type; otherwise all its menus count. For example, three menus whose first has a null
		// type give 3, while the same three with a type set on the first give 0.
		return menu2.get(groupPosition).getMenus().size()==0||!MEBStringUtil.isEmptyOrNull(menu2.get(groupPosition).getMenus().get(0).getType())?0:menu2.get(groupPosition).getMenus().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return menu2.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return menu2.get(groupPosition).getMenus().get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	/** Groups with an action and groups without use different rows, so the list recycles them apart. */
	@Override
	public int getGroupTypeCount() {
		return 2;
	}

	@Override
	public int getGroupType(int groupPosition) {
		return TextUtils.isEmpty(menu2.get(groupPosition).getAction()) ? 0 : 1;
	}

	@Override
	public View getGroupView(int parentPosition, boolean isExpanded, View convertView, ViewGroup viewGroup) {
		Holder holder;
		if(null==convertView){
			holder=new Holder();
			// The layout choice matches getGroupType, so a recycled convertView carries the holder
			// fields that the branch below uses.
			if(TextUtils.isEmpty(menu2.get(parentPosition).getAction())){
				convertView= LayoutInflater.from(mContext).inflate(R.layout.item_menu_second, null);
				holder.tvGroup=(TextView) convertView.findViewById(R.id.tv_menu_group);
			}else{
				convertView= LayoutInflater.from(mContext).inflate(R.layout.item_menu_three, null);
				holder.tvChild=(TextView) convertView.findViewById(R.id.tv_menu_child);
				holder.item_menu_three_divider=(ImageView) convertView.findViewById(R.id.item_menu_three_divider);
			}
			convertView.setTag(holder);
		}else{
			holder=(Holder) convertView.getTag();
		}

		if(TextUtils.isEmpty(menu2.get(parentPosition).getAction())) {
			holder.tvGroup.setText(this.menu2.get(parentPosition).getTitle());
		}else{
			holder.tvChild.setText(this.menu2.get(parentPosition).getTitle());
			// Only the last group hides its divider; with four groups, position 3 gets GONE and
			// positions 0 to 2 get VISIBLE.
			if(parentPosition==menu2.size()-1){
				holder.item_menu_three_divider.setVisibility(View.GONE);
			}else{
				holder.item_menu_three_divider.setVisibility(View.VISIBLE);
			}

		}
		return convertView;
	}

	@Override
	public View getChildView(int parentPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup viewGroup) {
		Holder holder = null;
        if(null==convertView){
        	holder=new Holder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.item_menu_three, null);
            holder.tvChild=(TextView) convertView.findViewById(R.id.tv_menu_child);
			holder.item_menu_three_divider=(ImageView) convertView.findViewById(R.id.item_menu_three_divider);
            convertView.setTag(holder);
        }else{
            holder=(Holder) convertView.getTag();
        }
		MEBMenuModel.Menu3 menu3=menu2.get(parentPosition).getMenus().get(childPosition);
		if(MEBStringUtil.isEmptyOrNull(menu3.getType())){
			holder.tvChild.setText(menu3.getTitle());
		}

		// Divider visibility is set both ways on every bind, so a recycled row does not keep a
		// GONE state left by a last row.
		if(childPosition==menu2.get(parentPosition).getMenus().size()-1){
			holder.item_menu_three_divider.setVisibility(View.GONE);
		}else{
			holder.item_menu_three_divider.setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
}
