/*
 * Backs a list of top-level menu entries, one row per MEBMenu1, showing an icon looked up by
 * drawable name and the entry's title. setData swaps the list and setClickPostion moves the
 * highlighted row. Both call notifyDataSetChanged, so getView runs again for every visible row.
 * getView reads the list directly by position, so the list must not shrink while rows are being
 * drawn.
 */
package com.welmenix.bocsoft.views.mainmenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.mainmenu.MEBMenu1;

import java.util.List;

public class MEBMainMenuViewAdapter extends BaseAdapter
{

    private List<MEBMenu1> menu1Models;
    private Context mContext;
    /**
     * -1 matches no row, since positions start at 0, so no row is highlighted until
     * setClickPostion is called.
     */
    private int clickPosition = -1;

    public MEBMainMenuViewAdapter(Context context)
    {
        mContext = context;
    }

    public void setData(List<MEBMenu1> menu1Models)
    {
        this.menu1Models = menu1Models;
        notifyDataSetChanged();
    }

    public void setClickPostion(int position)
    {
        clickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount()
    {
        // Before setData, or after it is passed null, the list shows zero rows and getView is
        // never asked for a position.
        return menu1Models == null ? 0 : menu1Models.size();
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        View view;
        Holder holder;
        // A recycled row already carries its Holder in its tag, so the findViewById lookups run
        // only once per inflated row.
        if (convertView == null)
        {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_menu_main, null);
            holder = new Holder();
            holder.menuIcon = (ImageView) view.findViewById(R.id.iv_first_menu_item_icon);
            holder.menuTitle = (TextView) view.findViewById(R.id.tv_first_menu_title);

            view.setTag(holder);
        } else
        {
            view = convertView;
            holder = (Holder) view.getTag();
        }

        // The icon is resolved from a drawable name stored on the model, through the application
        // context kept in MEBAppContext. getIdentifier returns 0 when no drawable of that name
        // exists in the app package.
        int id = MEBAppContext.mContext.getResources().getIdentifier(
                menu1Models.get(position).getIcon_img(), "drawable",
                MEBAppContext.mContext.getPackageName());
        // An unknown name clears the ImageView, so a reused row does not keep the icon it showed
        // before.
        if (id != 0)
        {
            holder.menuIcon.setImageResource(id);
        } else
        {
            holder.menuIcon.setImageDrawable(null);
        }
        holder.menuTitle.setText(menu1Models.get(position).getTitle());

        // Both branches set a colour because a recycled row keeps its old background. Without the
        // white branch, a row that was once highlighted would stay highlighted after the selection
        // moved elsewhere.
        if (clickPosition == position)
        {
            view.setBackgroundColor(mContext.getResources().getColor(R.drawable.main_menu_bg));
        } else
        {
            view.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
        }

        return view;
    }

    class Holder
    {
        ImageView menuIcon;
        TextView menuTitle;
    }
}
