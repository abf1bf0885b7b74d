/*
 * Feeds a list view with global message rows, each showing only the message's subject in a single
 * text view. setData swaps in the caller's list and asks for a redraw, and getCount, getItem and
 * getView all read that same list. Rows reuse inflated views through a holder stored as each
 * view's tag, so findViewById runs only when a row is first created.
 */
package com.welmenix.bocsoft.views.welcome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.models.business.welcome.MebGlobalMessageQueryModel;

import java.util.ArrayList;
import java.util.List;

public class MEBWelcomeNewNewsListAdapter extends BaseAdapter {

    private Context context;
    private List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList;
    /**
     * Shared by every getView call and reassigned on each one, so it only ever refers to the
     * holder of the row drawn last.
     */
    private ViewHolder holder = null;

    public MEBWelcomeNewNewsListAdapter(Context context) {
        this.context = context;
        globalMessageList = new ArrayList<>();
    }


    /**
     * Holds the caller's list itself, not a copy, after emptying a previous, different one. A null
     * list is allowed and gives zero rows.
     */
    public void setData(List<MebGlobalMessageQueryModel.GlobalMessage> globalMessageList) {
        // Clears the old list only when a different one arrives. For example, setData(a) then
        // setData(a) keeps a's rows, while setData(a) then setData(b) empties a, which the caller
        // still holds.
        if (this.globalMessageList != null && this.globalMessageList != globalMessageList) {
            this.globalMessageList.clear();
        }
        this.globalMessageList = globalMessageList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Matches setData accepting null, so a null list shows an empty view.
        return globalMessageList == null ? 0 : globalMessageList.size();

    }

    @Override
    public MebGlobalMessageQueryModel.GlobalMessage getItem(int position) {
        // Indexes the list directly, so position must be below getCount.
        return globalMessageList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup arg2) {

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder is attached as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_welcome_news, null, false);
            holder.globalmessage_news_item_tv = (TextView) convertView.findViewById(R.id.tv_globalmessage_news_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for both new and recycled rows, so a reused view always shows the subject for its
        // current position.
        holder.globalmessage_news_item_tv.setText(globalMessageList.get(position).globalMessageSubject);
        return convertView;
    }

    private class ViewHolder {
        TextView globalmessage_news_item_tv;
    }
}
