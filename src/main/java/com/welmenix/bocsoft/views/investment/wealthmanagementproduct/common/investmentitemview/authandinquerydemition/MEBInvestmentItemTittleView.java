/*
 * Title row of an investment item: it inflates its layout into itself, sets the left text through
 * setTextViewText, and forwards clicks on the child with id right to an optional
 * MEBTitleClickListtener.
 */
package com.welmenix.bocsoft.views.investment.wealthmanagementproduct.common.investmentitemview.authandinquerydemition;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.boctools.bocutils.common.MEBPublicUtils;

public class MEBInvestmentItemTittleView extends LinearLayout implements View.OnClickListener{

    /**
     * Left text of the title, the only view that setTextViewText writes.
     */
    private TextView keyLeftOne;
    private TextView rightone;
    private LinearLayout bottomTwo;
    public MEBInvestmentItemTittleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MEBInvestmentItemTittleView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context){
        View rootView = LayoutInflater.from(context).inflate(R.layout.investment_item_title_view, this);
        keyLeftOne = (TextView) rootView.findViewById(R.id.investment_key_left_one);
        rightone = (TextView) rootView.findViewById(R.id.investment_right_one);
        bottomTwo = (LinearLayout) rootView.findViewById(R.id.right);
    }

    private MEBTitleClickListtener clickListtener;
    public void setClickListtener(MEBTitleClickListtener clickListtener) {
        this.clickListtener = clickListtener;
    }
    public interface MEBTitleClickListtener {
        void onClick();
    }

    @Override
    public void onClick(View v) {
        // Only the view with id right is handled; any other id, or a missing listener, makes the
        // tap a no-op.
        switch (v.getId()){
            case R.id.right:
                if (clickListtener != null) {
                    clickListtener.onClick();
                }
                break;
            default:
                break;
        }
    }
    public void setTextViewText(CharSequence text){
        // Empty text is ignored, so the current text stays. The text is turned into a string with
        // toString first, so null throws NullPointerException.
        if(!MEBPublicUtils.isEmpty(text.toString()))
            keyLeftOne.setText(text);
    }

}
