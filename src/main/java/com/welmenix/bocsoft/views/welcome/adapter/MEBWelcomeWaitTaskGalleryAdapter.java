/*
 * Supplies gallery cells for pending tasks. setData copies only the tasks whose count is above
 * zero into a fresh internal list and asks for a redraw. getView draws each cell with the count as
 * text, and uses the task's product type to look up a background and a product name through
 * MEBProductAndTask. Cells reuse inflated views through a holder kept in each view's tag.
 */
package com.welmenix.bocsoft.views.welcome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBProductAndTask;
import com.welmenix.bocsoft.models.business.welcome.MEBFlatTaskSModel;

import java.util.ArrayList;
import java.util.List;

public class MEBWelcomeWaitTaskGalleryAdapter extends BaseAdapter {
    // 上下文对象
    private Context context;
    // 数据集对象
    private List<MEBFlatTaskSModel> taskBeanList;

    public MEBWelcomeWaitTaskGalleryAdapter(Context context) {
        this.context = context;
        taskBeanList = new ArrayList<>();
    }

    /**
     * 只保留待办数量大于0的任务
     */
    public void setData(List<MEBFlatTaskSModel> data) {
        // Builds a new list on each call, so the caller's list is never changed and the previous
        // filtered list is dropped. data must not be null, because size() is called on it.
        taskBeanList = new ArrayList<>();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            // Skips tasks with zero or negative counts. For example, counts [3, 0, 5] leave 2
            // cells, holding the 3 and the 5.
            if (data.get(i).getTaskCount() > 0) {
                taskBeanList.add(data.get(i));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return taskBeanList == null ? 0 : taskBeanList.size();
    }

    @Override
    public MEBFlatTaskSModel getItem(int position) {
        return taskBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // 定义控件类
    private class ViewHolder {

        public TextView item_num;
        public LinearLayout item_content;
        public TextView item_producttype;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        // Inflates and looks up the three views only for a new cell; a recycled cell gets its
        // holder back from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            // 加载列表视图
            convertView = inflater.inflate(R.layout.item_welcome_wait_task_gallery, null, false);

            holder.item_content = (LinearLayout) convertView
                    .findViewById(R.id.ll_wait_task_gallery_item);

            holder.item_producttype = (TextView) convertView
                    .findViewById(R.id.tv_wait_task_gallery_item);

            holder.item_num = (TextView) convertView
                    .findViewById(R.id.tv_wait_task_gallery_item_num);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Positions follow the filtered list, not the list passed to setData.
        MEBFlatTaskSModel item = taskBeanList.get(position);
        if (item != null) {
            // String.valueOf is needed because setText(int) would treat the count as a string
            // resource id.
            holder.item_num.setText(String.valueOf(item.getTaskCount()));
            String productCode = item.getProductType();
            // Both lookups use the same product code, so a cell's background and its name always
            // belong to one product.
            int drawableId = MEBProductAndTask.getDrawableResId(productCode);
            int productNameId = MEBProductAndTask.getProductNameResId(productCode);
            holder.item_content.setBackgroundResource(drawableId);
            // productNameId is passed as a string resource id, and the text is resolved from
            // resources.
            holder.item_producttype.setText(productNameId);
        }
        return convertView;
    }
}
