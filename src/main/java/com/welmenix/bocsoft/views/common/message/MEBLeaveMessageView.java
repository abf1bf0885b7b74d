/*
 * A side-panel view for a transaction's message board: an input box with a live character counter,
 * a submit button, and a list of posted messages. setData or setDate store the transaction id and
 * fill the list, fetching it through getEntMsgBoardQueryNet when needed. Submitting trims and
 * checks the text, then posts it through getEntMsgBoardSubmitNet, and the returned list replaces
 * the shown one. Both request callbacks close the progress dialog on mBaseFragment, so it must be
 * set by setData or setBaseFragment before any request. The text watcher and the input filter
 * share msgLength to hold input to MAX_LENGTH.
 */
package com.welmenix.bocsoft.views.common.message;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocma.serviceinterface.bii.common.E00.MABIIEntCommonE00Interface;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardQueryList.MABIIEntMsgBoardQueryListResult;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitParams;
import com.welmenix.bocma.serviceinterface.bii.interfacemodel.common.E00.entMsgBoardSubmit.MABIIEntMsgBoardSubmitResult;
import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.activity.common.MEBBaseFragment;
import com.welmenix.bocsoft.components.self.menuview.MEBSideMenuWithTitleView;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBoardQueryListResultsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBordSubmitParamsModel;
import com.welmenix.bocsoft.models.business.accountmanage.common.MEBEntMsgBordSubmitResultsModel;
import com.welmenix.bocsoft.services.common.MEBBIIHandlerAdapter;
import com.welmenix.bocsoft.services.common.MEBServiceCallback;
import com.welmenix.bocsoft.tools.MEBPublicUtils;
import com.welmenix.bocsoft.views.remittance.author.MEBAuthorizeDetailView;
import com.welmenix.bocsoft.views.remittance.cancel.MEBTradeCanceDetailView;
import com.welmenix.bocsoft.views.remittance.reviewequery.MEBReviewDetailView;

import java.util.List;

/**
 * 留言View 包括输入框、提交按钮及留言内容列表Item
 */
@Deprecated
public class MEBLeaveMessageView extends LinearLayout {
    /**
     * 上下文参数
     */
    private Context mContext;
    /**
     * 输入编辑框
     */
    private EditText mLeaveMsgEdit;
    /**
     * 留言内容列表
     */
    private ListView mMsgListView;
    /**
     * 提交按钮
     */
    private Button btnSubmit;
    /**
     * 当前输入字数
     */
    private TextView textNumTv;
    /**
     * Length of the current text as measured by MEBPublicUtils.getStringLength, refreshed in
     * onTextChanged after each accepted edit and read by the input filter to judge the next one.
     */
    private int msgLength;
    /**
     * 信息
     */
    private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList;
    /**
     * 流水号
     */
    private String transId;
    /**
     * 适配器
     */
    private LeaveMsgAdapter msgAdapter;
    private LinearLayout linear_nomsg;
    /**
     * Its window token is what onTouchEvent uses to hide the soft keyboard.
     */
    private LinearLayout linear_leavemsg;
    /**
     * Shown in place of the list whenever the adapter receives an empty list.
     */
    private TextView tvNoMessage;
    /**
     * rl_msg_input, btnSubmit and iv_img_line are always shown or hidden together: setData shows
     * them and hideInputInfo hides them.
     */
    private RelativeLayout rl_msg_input;
    private View iv_img_line;
    /**
     * Limit in getStringLength units, used by both the counter text "n/400" and the input filter.
     */
    private final int MAX_LENGTH = 400;


    /**
     * Told after a successful submit, with the full list the server returned.
     */
    public interface OnSubmitSuccessListener {
        public void onSubmitSuccess(
                List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> msgList);
    }

    /**
     * Signalled when a list query ends, on success and on failure alike, and by setDate when the
     * supplied list is already non-empty.
     */
    public interface RequestOkLinsener {
        public void onRequestOk();
    }

    private RequestOkLinsener reqOkLinsener;
    private OnSubmitSuccessListener mSubmitSuccessListener;
    /**
     * 侧拉父类
     */
    private MEBSideMenuWithTitleView side_menu;
    /**
     * 页面
     */
    private MEBBaseFragment mBaseFragment;

    /**
     * menu must be non-null, since empty-input errors and submit failures are shown through it and
     * submit success hides that error.
     */
    public MEBLeaveMessageView(Context context,
                               MEBSideMenuWithTitleView menu) {
        super(context);
        mContext = context;
        side_menu = menu;
        initView();
        setListener();
    }

    /**
     * Inflates view_leave_message straight into this LinearLayout, then looks up the children. The
     * adapter starts with a null list, so getCount returns 0 until data arrives.
     */
    private void initView() {
        LayoutInflater.from(mContext).inflate(
                R.layout.view_leave_message, this);
        linear_leavemsg = (LinearLayout) findViewById(R.id.linear_leavemsg);
        mLeaveMsgEdit = (EditText) findViewById(R.id.edit_input_leavemsg);
        mMsgListView = (ListView) findViewById(R.id.leavemsg_listview);
        btnSubmit = (Button) findViewById(R.id.btn_submit_msg);
        textNumTv = (TextView) findViewById(R.id.tv_text_num);
        tvNoMessage = (TextView) findViewById(R.id.tv_no_message);
        rl_msg_input = (RelativeLayout) findViewById(R.id.rl_msg_input);
        iv_img_line = findViewById(R.id.iv_img_line);
        initLayout();
        msgAdapter = new LeaveMsgAdapter();
        mMsgListView.setAdapter(msgAdapter);
    }

    /**
     * Fixes the panel at 450dp wide, converted to pixels, and full parent height.
     */
    public void initLayout() {
        LinearLayout.LayoutParams collSlidlayoutParams = new LinearLayout.LayoutParams(
                MEBPublicUtils
                        .dip2px(mContext, 450.0F), LayoutParams.MATCH_PARENT);
        setLayoutParams(collSlidlayoutParams);
    }

    public void setBaseFragment(MEBBaseFragment fragment) {
        mBaseFragment = fragment;
    }

    public void setListener() {
        // 输入内容包括的监听事件
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // preSubmit reports no result, so the host callback below fires on every tap, even
                // when validation rejects empty input.
                preSubmit();
                if (mCollecActionCallBack != null) {
                    mCollecActionCallBack.onMakeSureBtnClick();
                }
            }
        });
        mLeaveMsgEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Fires only when the box gains focus, not when it loses it.
                if (hasFocus && mCollecActionCallBack != null) {
                    mCollecActionCallBack.onMsgInput();
                }
            }
        });
        mLeaveMsgEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // The counter is refreshed only within the limit, so a red counter set by the
                // filter is not overwritten by a longer text.
                msgLength = MEBPublicUtils.getStringLength(s.toString());
                if (msgLength <= MAX_LENGTH) {
                    textNumTv.setText(new StringBuilder().append(
                                    MEBPublicUtils.getStringLength(s.toString())).append("/")
                                    .append(MAX_LENGTH).toString()
                    );
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 限制输入字数，超出时拒绝输入并将上限标红
        mLeaveMsgEdit.setFilters(new InputFilter[]{new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // msgLength is the length last measured in onTextChanged, before this edit. If
                // the incoming text, less the text it replaces, would pass MAX_LENGTH, the whole
                // insertion is rejected rather than cut down. For example, with 398 already typed
                // and a 5-long paste, 403 > 400, so nothing is inserted and the counter reads
                // "398/400".
                int countLength = msgLength
                        - MEBPublicUtils.getStringLength(dest.subSequence(dstart, dend).toString())
                        + MEBPublicUtils.getStringLength(source.toString());
                // On rejection, returning "" inserts nothing, and the counter shows the previous
                // length with the limit in red. For "398/400", indexOf('/') is 3, so the span
                // covers characters 4 to 7, the "400".
                if (countLength > MAX_LENGTH) {
                    source = "";
                    String temp = new StringBuilder().append(msgLength).append("/").append(MAX_LENGTH).toString();
                    SpannableString ss = new SpannableString(temp);
                    ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
                    ss.setSpan(span, temp.indexOf('/') + 1, temp.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textNumTv.setText(ss);
                }

                return source;
            }
        }
        });
    }

    /**
     * Set by setData. After a submit, its exact class decides which detail view is handed the
     * newest message.
     */
    private Object detailView;

    /**
     * 数据请求
     *
     * @param id
     * @param mBaseActivity
     * @param reqOkLinsener
     */
    public void setData(String id, MEBBaseFragment mBaseActivity,
                        RequestOkLinsener reqOkLinsener, Object detailView) {
        this.detailView = detailView;
        this.reqOkLinsener = reqOkLinsener;
        MEBEntMsgBoardQueryListParamsModel entMsgBoardQueryListParamsModel = new MEBEntMsgBoardQueryListParamsModel();
        transId = id;

        mBaseFragment = mBaseActivity;
        entMsgBoardQueryListParamsModel.transId = id;
        // No progress dialog is opened here, unlike in setDate, though the query callbacks still
        // close one.
        getEntMsgBoardQueryNet(entMsgBoardQueryListParamsModel);
        // Makes the input area visible again, undoing any earlier hideInputInfo.
        rl_msg_input.setVisibility(VISIBLE);
        btnSubmit.setVisibility(VISIBLE);
        iv_img_line.setVisibility(VISIBLE);
    }

    /**
     * Uses the supplied list if it has items and fetches only when it is empty; list must be
     * non-null because the adapter calls size() on it. For example, an empty list first shows the
     * no-message text, then opens the dialog and queries by id.
     */
    public void setDate(String id,
                        List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> list) {
        transId = id;
        msgAdapter.setData(list);
        if (msgAdapter.getCount() == 0) {
            mBaseFragment.showProgressDialog(getResources().getString(
                    R.string.net_loadding_data));
            MEBEntMsgBoardQueryListParamsModel entMsgBoardQueryListParamsModel = new MEBEntMsgBoardQueryListParamsModel();
            entMsgBoardQueryListParamsModel.transId = id;
            getEntMsgBoardQueryNet(entMsgBoardQueryListParamsModel);
        } else {
            // reqOkLinsener here is whatever setData or setOnReqOkListener stored earlier; setDate
            // does not set it.
            if (reqOkLinsener != null) {
                reqOkLinsener.onRequestOk();
            }
        }
    }

    /**
     * msgAdapter is created in initView, so after construction this returns the adapter's list,
     * which stays null until data has been set.
     */
    public List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> getData() {
        if (msgAdapter != null) {
            return msgAdapter.getData();
        } else {
            return null;
        }
    }

    public void setOnReqOkListener(RequestOkLinsener mLinsener) {
        reqOkLinsener = mLinsener;
    }

    public void setmSubmitSuccessListener(OnSubmitSuccessListener mSubmitSuccessListener) {
        this.mSubmitSuccessListener = mSubmitSuccessListener;
    }

    public void hideInputInfo() {
        rl_msg_input.setVisibility(GONE);
        btnSubmit.setVisibility(GONE);
        iv_img_line.setVisibility(GONE);
    }

    /**
     * 留言提交校验
     */
    private void preSubmit() {
        // Trimmed, so text of only whitespace counts as empty; the trimmed text is also what gets
        // sent.
        String message = mLeaveMsgEdit.getText().toString().trim();
        if (TextUtils.isEmpty(message)) {
            side_menu.showErrorMessage(getResources().getString(
                    R.string.leave_msg_promt));
        } else {
            MEBEntMsgBordSubmitParamsModel entMsgBordSubmitParamsModel = new MEBEntMsgBordSubmitParamsModel();
            entMsgBordSubmitParamsModel.transId = transId;
            entMsgBordSubmitParamsModel.message = message;
            getEntMsgBoardSubmitNet(entMsgBordSubmitParamsModel);
        }
    }

    /**
     * 留言的输入内容列表
     *
     */
    class LeaveMsgAdapter extends BaseAdapter {
        /**
         * Holds the caller's list reference as given; after a request it is the same object as
         * messageList.
         */
        private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> list;

        public LeaveMsgAdapter() {

        }

        public List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> getData() {
            return list;
        }

        /**
         * Switches between the list and the no-message text by size, then redraws the rows.
         */
        public void setData(
                List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> list) {
            this.list = list;
            if (list.size() == 0) {
                mMsgListView.setVisibility(GONE);
                tvNoMessage.setVisibility(VISIBLE);
            } else {
                mMsgListView.setVisibility(VISIBLE);
                tvNoMessage.setVisibility(GONE);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Null-safe, so the list draws no rows before the first setData.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Rows are identified by position only.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when given, otherwise inflates a new row; either way the name,
            // date and message fields are rebound from the item at this position.
            RelativeLayout view = null;
            if (convertView == null) {
                view = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                        R.layout.view_leavemsg_content_item, null);
            } else {
                view = (RelativeLayout) convertView;
            }
            TextView mNameTv = (TextView) view
                    .findViewById(R.id.tv_leavemsg_name);
            // Bold styling is applied again on each bind, so recycled rows keep it.
            MEBPublicUtils.blodChineseText(mNameTv);
            TextView mDateTv = (TextView) view
                    .findViewById(R.id.tv_leavemsg_date);
            TextView mContentTv = (TextView) view
                    .findViewById(R.id.tv_leavemsg_content);
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack mEntMsgBoardQueryListResults = list
                    .get(position);
            mNameTv.setText(mEntMsgBoardQueryListResults.userName);
            mDateTv.setText(mEntMsgBoardQueryListResults.createDate);
            mContentTv.setText(mEntMsgBoardQueryListResults.message);
            return view;
        }

    }

    /**
     * 获取留言列表
     *
     * @param params
     */
    public void getEntMsgBoardQueryNet(
            MEBEntMsgBoardQueryListParamsModel params) {
        // The result is parsed into a model, its messageList replaces the shown list, and the
        // requester is told.
        MABIIEntCommonE00Interface mabiiEntCommonE00Interface = MABIIEntCommonE00Interface
                .getInstance(mContext);
        MEBServiceCallback mqs = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object object) {
                // Closes the dialog that setDate may have opened before calling here.
                mBaseFragment.closeProgressDialog();
                MABIIEntMsgBoardQueryListResult mabiiEntMsgBoardQueryListResult = (MABIIEntMsgBoardQueryListResult) object;
                MEBEntMsgBoardQueryListResultsModel entMsgBoardQueryListResultsModel = new MEBEntMsgBoardQueryListResultsModel()
                        .parseResultModel(mabiiEntMsgBoardQueryListResult);
                messageList = entMsgBoardQueryListResultsModel.messageList;
                msgAdapter.setData(messageList);
                if (reqOkLinsener != null) {
                    reqOkLinsener.onRequestOk();
                }
            }

            @Override
            public void onFault(Exception error) {
                // On failure the shown list is left unchanged, but reqOkLinsener is still
                // signalled so the caller can go on.
                if (reqOkLinsener != null) {
                    reqOkLinsener.onRequestOk();
                }
                mBaseFragment.closeProgressDialog();
            }
        };
        // One adapter wrapping mqs is passed in both handler positions of the request.
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mqs);
        mabiiEntCommonE00Interface.entMsgBoardQueryList(
                params.transformParamsModel(), handler, handler);
    }

    /**
     * 提交留言内容---请求
     */
    public void getEntMsgBoardSubmitNet(
            MEBEntMsgBordSubmitParamsModel params) {
        // Opened here and closed in both the success and the failure callback.
        mBaseFragment.showProgressDialog(getResources().getString(
                R.string.net_loadding_data));
        MABIIEntCommonE00Interface mabiiEntCommonE00Interface = MABIIEntCommonE00Interface
                .getInstance(mContext);
        MEBServiceCallback mqs = new MEBServiceCallback(mContext) {
            @Override
            public void onSuccess(Object object) {
                mBaseFragment.closeProgressDialog();
                MABIIEntMsgBoardSubmitResult mabiiEntMsgBoardSubmitResult = (MABIIEntMsgBoardSubmitResult) object;
                MEBEntMsgBordSubmitResultsModel entMsgBordSubmitResultsModel = new MEBEntMsgBordSubmitResultsModel()
                        .parseResultModel(mabiiEntMsgBoardSubmitResult);
                // Clearing the box fires the TextWatcher, which resets the counter to "0/400".
                mLeaveMsgEdit.setText(null);
                side_menu.hiddenErrorMessage();
                // The submit response carries the whole updated list, which replaces the shown one
                // instead of being appended to it.
                messageList = entMsgBordSubmitResultsModel.messageList;
                msgAdapter.setData(messageList);
                if (mSubmitSuccessListener != null) {
                    mSubmitSuccessListener.onSubmitSuccess(messageList);
                }
                // The class match is exact, so a subclass of these detail views is skipped.
                // Element 0 is passed, so the returned list must have at least one item whenever
                // detailView is set.
                if (detailView != null) {
                    if (MEBReviewDetailView.class
                            .equals(detailView.getClass())) {
                        ((MEBReviewDetailView) detailView)
                                .setMsgBoardData(messageList.get(0));
                    } else if (MEBAuthorizeDetailView.class
                            .equals(detailView.getClass())) {
                        ((MEBAuthorizeDetailView) detailView)
                                .setMsgBoardData(messageList.get(0));
                    } else if (MEBTradeCanceDetailView.class
                            .equals(detailView.getClass())) {
                        ((MEBTradeCanceDetailView) detailView)
                                .setMsgBoardData(messageList.get(0));
                    }
                }
            }

            @Override
            public void onFault(Exception error) {
                mBaseFragment.closeProgressDialog();
                // The typed text is kept on failure, so the user can retry without retyping.
                side_menu.showErrorMessage(MEBLeaveMessageView.this
                        .getResources().getString(R.string.leave_msg_error));
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(mqs);
        mabiiEntCommonE00Interface.entMsgBoardSubmit(
                (MABIIEntMsgBoardSubmitParams) params.transformParamsModel(),
                handler, handler);
    }

    /**
     * 清空输入框
     */
    public void clearInputMsg() {
        // Same reset as after a successful submit, but without touching the list or the error
        // message.
        if (mLeaveMsgEdit != null) {
            mLeaveMsgEdit.setText("");
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch reaching this panel hides the soft keyboard while the input box has focus; touch
        // handling itself still goes to the default implementation.
        if (mLeaveMsgEdit.isFocused()) {
            InputMethodManager imManager = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imManager.hideSoftInputFromWindow(
                    linear_leavemsg.getApplicationWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Host hooks: onMakeSureBtnClick after each submit tap, and onMsgInput each time the input box
     * gains focus.
     */
    public interface CollecActionCallBack {
        void onMakeSureBtnClick();

        void onMsgInput();
    }

    private CollecActionCallBack mCollecActionCallBack;

    public void setCollecActionListener(CollecActionCallBack callBack) {
        mCollecActionCallBack = callBack;
    }
}
