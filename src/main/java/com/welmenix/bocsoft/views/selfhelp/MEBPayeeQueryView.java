/*
 * Collects payee search criteria and passes them to the payee maintenance fragment when the query
 * button is pressed. The criteria are an account type picked from a popup plus name, account
 * number and payee number fields. The popup position is turned into a type code held in type,
 * which the query click sends along with the trimmed field texts. Reset restores the first account
 * label, empties the fields and sets type back to "-2". Taps on the selector, popup, query and
 * reset are each logged through saveUserAction with their own action id.
 */
package com.welmenix.bocsoft.views.selfhelp;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.business.selfhelp.MEBPayeeMaintenanceFragment;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBCommSelectPopWindow;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;

/**
 * 查询收款人View
 */
public class MEBPayeeQueryView extends RelativeLayout {
    private Context mContext;
    private TextView tv_payee_account_type_query;
    private EditText et_collectionpeoplename_query;
    private EditText et_proceeds_person_acc_num_query;
    private EditText et_payee_number_query;
    private Button btn_payee_query;
    private Button btn_payee_reset;

    private MEBCommSelectPopWindow payeeAccountWindow;
    private String[] accountArray;
    /**
     * "-2" matches the first popup entry and stays the code until another entry is picked.
     */
    private String type = "-2";
    private MEBPayeeMaintenanceFragment baseFragment;


    public MEBPayeeQueryView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public MEBPayeeQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public MEBPayeeQueryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    /**
     * Must be called before the query button is used, since the query click calls payeeQuery on
     * this fragment.
     */
    public void setBaseFragment(MEBPayeeMaintenanceFragment baseFragment) {
        this.baseFragment = baseFragment;
    }
    /**
     * Clears the form by delegating to reset.
     */
    public void clearData(){
        reset();
    }

    /**
     * Inflates the layout, shows the first account type label and wires the selector, query and
     * reset listeners.
     */
    public void init() {
        LayoutInflater.from(mContext).inflate(R.layout.view_payee_query, this);
        accountArray = mContext.getResources().getStringArray(R.array.payee_account_type_name);
        tv_payee_account_type_query = (TextView) this.findViewById(R.id.tv_payee_account_type_query);
        tv_payee_account_type_query.setText(accountArray[0]);
        et_collectionpeoplename_query = (EditText) this.findViewById(R.id.et_collectionpeoplename_query);
        et_proceeds_person_acc_num_query = (EditText) this.findViewById(R.id.et_proceeds_person_acc_num_query);
        et_payee_number_query = (EditText) this.findViewById(R.id.et_payee_number_query);
        btn_payee_query = (Button) this.findViewById(R.id.btn_payee_query);
        btn_payee_reset= (Button) this.findViewById(R.id.btn_payee_reset);
        tv_payee_account_type_query.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_SH_PM_EE004");
                // The popup is created once, on first tap, with its width set to the label's
                // current width.
                if (payeeAccountWindow == null) {
                    payeeAccountWindow = new MEBCommSelectPopWindow(mContext);
                    payeeAccountWindow.setPopWidth(tv_payee_account_type_query.getWidth());
                    payeeAccountWindow.setmPopItemSelectListener(mPopItemSelectListener);
                    payeeAccountWindow.setDatas(accountArray);
                }
                payeeAccountWindow.showAsDropDown(tv_payee_account_type_query);
            }
        });
        btn_payee_query.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveUserAction("AP_SH_PM_BT015");
                // Sends the current type code and the three trimmed field texts in that order.
                baseFragment.payeeQuery(type, et_collectionpeoplename_query.getText().toString().trim(), et_proceeds_person_acc_num_query.getText().toString().trim(), et_payee_number_query.getText().toString().trim());
            }
        });
        btn_payee_reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                saveUserAction("AP_SH_PM_BT014");
                reset();
            }
        });

    }
    
    /**
     * Returns the form to the state init leaves it in: first label, empty fields and type "-2".
     */
    public void reset(){
        tv_payee_account_type_query.setText(accountArray[0]);
        et_collectionpeoplename_query.setText("");
        et_proceeds_person_acc_num_query.setText("");
        et_payee_number_query.setText("");
        type = "-2";
    }
    
    private MEBCommSelectPopWindow.PopItemSelectListener mPopItemSelectListener = new MEBCommSelectPopWindow.PopItemSelectListener() {
        @Override
        public void itemSelected(MEBCommSelectPopWindow window, int position, CharSequence tag) {
            saveUserAction("AP_SH_PM_EC004");
            // Only selections from the account popup count; positions 0, 1 and 2 map to "-2", "00"
            // and "04". Any higher position changes the label but keeps the previous code.
            if (window == payeeAccountWindow) {
                switch (position) {
                    case 0:
                        type = "-2";

                        break;
                    case 1:
                        type = "00";

                        break;
                    case 2:
                        type = "04";
                        break;
                }
                tv_payee_account_type_query.setText(tag);
            }
        }
    };
    /**
     * Records the action id under the module held in MEBCollectComm.mCurrentModule.
     */
    public void saveUserAction(String _id){
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId(MEBCollectComm.mCurrentModule, _id);
    }
}
