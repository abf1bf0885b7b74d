/*
 * Lets the logged-in user pick one of their customers from a radio list built from the login
 * result, switch to that customer on the server and, when needed, make it the default customer
 * before closing. Each radio button's view id is its customer id, so the checked id feeds
 * slectedCustomId directly. Confirm sends the switch request, and its success callback decides
 * whether a default-set request follows. Only the last successful request closes the dialog and
 * sets the ISCUSTSWITCH flag to true. setCurrentOperatorID must be called before the dialog is
 * first shown, because onCreate reads currentOperatorID to choose between switch mode and
 * set-default mode.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseActivity;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.models.business.common.customer.MEBCustomerSModel;
import com.welmenix.bocsoft.models.business.login.MEBEntCustSwitchParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntDefaultCustSetParamsModel;
import com.welmenix.bocsoft.models.business.login.MEBEntLoginResultModel;
import com.welmenix.bocsoft.services.business.common.MEBEntCustomerManagerService;
import com.welmenix.bocsoft.services.common.MEBOnTaskFinishListener;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.tools.MEBToastAlone;
import com.welmenix.bocsoft.tools.mbcg.BOCUserActionCollection;
import com.welmenix.bocsoft.views.common.MEBMyRadioButton;

import java.util.List;

/**
 * 默认客户弹出框
 *
 */

public class MEBDefaultCustDialog extends Dialog implements MEBOnTaskFinishListener {
    private static final int ENTDEFAULTCUSTSETNET = 1000; // 设置默认客户
    private static final int ENTCUSTSWITCHNET = 1001; // 角色切换

    /**
     * Customer id chosen in the list; -1 means nothing is chosen yet, and confirm rejects that
     * with a prompt.
     */
    private int slectedCustomId = -1;

    private RadioGroup rolesRg;
    private Button confirmBtn;
    private CheckBox defaultswitchCheckBox;
    private TextView text_remind;
    private TextView textTitle;
    private ScrollView rolesSv;
    private Context mContext;

    private MEBEntLoginResultModel user;
    private MEBEntCustomerManagerService customerManager = null;
    /**
     * -1 puts the dialog in set-default mode, with the checkbox hidden and the reminder shown; any
     * other value is the customer in use, and the dialog acts as a switcher.
     */
    private int currentOperatorID = -1;
    /**
     * Parsed from the login result's defaultCustomerId; -2 marks a value that failed to parse and
     * is kept apart from the -1 sentinel used for the selection and the operator.
     */
    private int defaultCustomerID;
    public static final String CURRENTOPERATOR = "currentoperator";
    public static final String ISCUSTSWITCH = "iscustswitch";

    public MEBDefaultCustDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        user = MEBAppContext.mLoginBean;
        // The service reports back through this dialog's onTaskSuccess and onTaskFault, carrying
        // the request codes above in Message.what.
        customerManager = new MEBEntCustomerManagerService(context.getApplicationContext(), this);
        // A null or non-numeric default id makes parseInt throw, so the fallback -2 is used;
        // onTaskSuccess then always follows a switch with a default-set request.
        try {
            defaultCustomerID = Integer.parseInt(user.defaultCustomerId);
        } catch (Exception e) {
            defaultCustomerID = -2;
        }
        setContentView(R.layout.dialog_custswitch);
    }

    /**
     * Sets both the operator and the starting selection, so confirming without touching the list
     * hits the same-customer check; call this before show, since initView reads the value.
     */
    public void setCurrentOperatorID(int currentOperID) {
        currentOperatorID = currentOperID;
        slectedCustomId = currentOperID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        rolesRg = (RadioGroup) findViewById(R.id.rg_custswitch_roles);
        confirmBtn = (Button) findViewById(R.id.btn_dialog_customswitch_enter);
        defaultswitchCheckBox = (CheckBox) findViewById(R.id.checkbox_custswitch_set_default_role);
        text_remind = (TextView) findViewById(R.id.text_custswitch_set_default_role);
        textTitle = (TextView) findViewById(R.id.text_custswitch_title);
        rolesSv = (ScrollView) findViewById(R.id.sv_custswitch_roles);

        if (currentOperatorID == -1) {
            defaultswitchCheckBox.setVisibility(View.GONE);
            textTitle.setText(R.string.role_set_default);
            text_remind.setVisibility(View.VISIBLE);
        } else {
            defaultswitchCheckBox.setVisibility(View.VISIBLE);
            textTitle.setText(R.string.custom_switch);
            text_remind.setVisibility(View.GONE);
        }
        // Ticks the checkbox when the customer in use is already the default; the radio listener
        // keeps it in step after that.
        if (currentOperatorID == defaultCustomerID) {
            defaultswitchCheckBox.setChecked(true);
        } else {
            defaultswitchCheckBox.setChecked(false);
        }
    }

    protected void initData() {
        initCustomerChooseView();
        // The flag stays false until closeDialog sets it true after a successful request.
        MEBAppContext.saveBooleanToSpf(ISCUSTSWITCH, false);
    }

    protected void setListener() {
        rolesRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                saveUserAction("AP_LG_BU_LC001");
                // checkedId is a customer id, because initCustomerChooseView set each button's
                // view id to its customer id.
                slectedCustomId = checkedId;
                if (checkedId == defaultCustomerID) {
                    defaultswitchCheckBox.setChecked(true);
                } else {
                    defaultswitchCheckBox.setChecked(false);
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveUserAction("AP_LG_BU_BT005");
                // Nothing chosen prompts for a choice. In switch mode, choosing the current
                // customer again prompts that it is already in use. Otherwise the switch request
                // goes out, so in set-default mode (-1) any chosen customer goes straight to the
                // request.
                if (slectedCustomId == -1) {
                    ((MEBBaseActivity) mContext).showMessageDialog(mContext.getString(R.string.custom_switch_set_default_role));
                } else if (slectedCustomId == currentOperatorID && currentOperatorID != -1) {
                    ((MEBBaseActivity) mContext).showMessageDialog(mContext.getString(R.string
                            .select_custom_is_current_role));
                } else {
                    entCustSwitchNet(slectedCustomId);
                }
            }
        });


    }

    private void initCustomerChooseView() {
        List<MEBCustomerSModel> customerList = user.customerList;
        int customersNumber = customerList.size();
        if (customersNumber > 0) {
            Drawable itemBg = mContext.getResources().getDrawable(R.drawable.custswitch_role_item_bg);
            for (int i = 0; i < customersNumber; i++) {
                MEBMyRadioButton rbItem = new MEBMyRadioButton(mContext);
                rbItem.setBgDrawable(itemBg);
                final MEBCustomerSModel customer = customerList.get(i);
                // The customer id doubles as the view id, which RadioGroup reports in
                // onCheckedChanged and the switch request sends back.
                int id = Integer.valueOf(customer.customerId);
                rbItem.setId(id);
                int customerType = Integer.parseInt(customer.customerType);
                // Types 0, 1 and 2 put a personal, enterprise or group label before the name; any
                // other type leaves the button without text.
                switch (customerType) {
                    case 0:
                        rbItem.setText(new StringBuilder(mContext.getString(R.string.personal)).append("    ")
                                .append(customer.customerName).toString());
                        break;
                    case 1:
                        rbItem.setText(new StringBuilder(mContext.getString(R.string.enterprise)).append("    ")
                                .append(customer.customerName).toString());
                        break;
                    case 2:
                        rbItem.setText(new StringBuilder(mContext.getString(R.string.group)).append("    ")
                                .append(customer.customerName).toString());
                        break;
                    default:
                        break;
                }
                // Only segments "4", "5" and "6" can be picked; other customers stay in the list
                // but are disabled and grayed.
                if ("4".equals(customer.segmentId) || "5".equals(customer.segmentId)
                        || "6".equals(customer.segmentId)) {
                    rbItem.setEnabled(true);
                    rbItem.setTextColor(mContext.getResources().getColor(R.color.color_black));
                } else {
                    rbItem.setEnabled(false);
                    rbItem.setTextColor(mContext.getResources().getColor(R.color.text_gray));
                }

                rbItem.setEllipsize(TextUtils.TruncateAt.END);
                rbItem.setSingleLine(false);
                rbItem.setMaxLines(2);
                // Pre-checks the customer in use; in set-default mode (-1) no id matches, so no
                // button starts checked.
                if (id == currentOperatorID) {
                    rbItem.setChecked(true);
                } else {
                    rbItem.setChecked(false);
                }
                rolesRg.addView(rbItem);

                // On the sixth item (i == 5) the scroll view is capped at five item heights, so
                // lists of six or more scroll; shorter lists keep the layout's height.
                if (i == 5) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rolesSv.getLayoutParams();
                    layoutParams.height = rbItem.getLayoutParams().height * 5;
                    rolesSv.setLayoutParams(layoutParams);
                }

            }
        } else {
            // An empty customer list shows a toast for 3000 and leaves the group empty.
            MEBToastAlone.showToast(mContext, R.string.custom_switch_no_role, 3000);
        }

    }

    /**
     * Sent only from onTaskSuccess after a switch, while the progress dialog from entCustSwitchNet
     * is still showing; its success path closes that progress dialog.
     */
    private void entDefaultCustSetNet(int customerId) {
        MEBEntDefaultCustSetParamsModel params = new MEBEntDefaultCustSetParamsModel();
        params.customerId = String.valueOf(customerId);
        customerManager.entDefaultCustSet(params, ENTDEFAULTCUSTSETNET);
    }

    /**
     * The progress dialog opened here is closed by the matching success path or by onTaskFault.
     */
    private void entCustSwitchNet(int customerId) {
        ((MEBBaseActivity) mContext).showProgressDialog(mContext.getString(R.string.net_loadding_data));
        MEBEntCustSwitchParamsModel params = new MEBEntCustSwitchParamsModel();
        params.customerId = String.valueOf(customerId);
        customerManager.entCustSwitchNet(params, ENTCUSTSWITCHNET);
    }

    /**
     * Sets ISCUSTSWITCH to true before cancelling; within this class, the two success paths in
     * onTaskSuccess are its only callers.
     */
    protected void closeDialog() {
        MEBAppContext.saveBooleanToSpf(ISCUSTSWITCH, true);
        cancel();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so it cannot dismiss the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case ENTDEFAULTCUSTSETNET:
                // Stores the selection as the new default in the shared login model, then closes
                // the progress dialog and this one.
                MEBAppContext.mLoginBean.defaultCustomerId = String.valueOf(slectedCustomId);
                ((MEBBaseActivity) mContext).closeProgressDialog();
                closeDialog();
                break;
            case ENTCUSTSWITCHNET:
                // With a parsed default, the dialog closes without a default-set request when the
                // checkbox is unticked in switch mode, or when the selection already is the
                // default. For example, with current 3, default 7 and pick 9 with the checkbox
                // ticked, both clauses are false, so entDefaultCustSetNet(9) runs. In set-default
                // mode the first clause is false, so any pick other than the default is also made
                // the default.
                if (defaultCustomerID != -2) {
                    if ((currentOperatorID != -1 && !defaultswitchCheckBox.isChecked()) || slectedCustomId == defaultCustomerID) {
                        ((MEBBaseActivity) mContext).closeProgressDialog();
                        closeDialog();
                    } else {
                        entDefaultCustSetNet(slectedCustomId);
                    }
                } else {
                    // With no parsable default, the selection is always made the default after the
                    // switch.
                    entDefaultCustSetNet(slectedCustomId);
                }
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        ((MEBBaseActivity) mContext).closeProgressDialog();
        // An error dialog appears only when result.obj holds an exception with a non-empty
        // message. Otherwise the failure shows nothing, and the dialog stays open for another try.
        Exception error = (Exception) result.obj;
        if (error != null && !MEBPublicUtils.isEmpty(error.getMessage())) {
            ((MEBBaseActivity) mContext).showErrorDialog(error.getMessage());
        }
    }

    /**
     * Records the action code under module AP_LG_BU through the shared collection instance.
     */
    private void saveUserAction(String funciton) {
        BOCUserActionCollection.getInstance(mContext).noteFuncitonByModuleId("AP_LG_BU", funciton);
    }
}
