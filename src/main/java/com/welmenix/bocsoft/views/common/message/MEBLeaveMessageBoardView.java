/*
 * Builds a side panel, 450dp wide, that lists the messages attached to a transaction id and lets
 * the user post a new one. setData or setDate load the list into the inner LeaveMsgAdapter,
 * fetching it over the network through the E00 interface when needed. The submit button validates
 * the text, posts it, and on success clears the input, shows the returned list, and passes it to
 * the success listener and to a trade-detail parent. Every request shows and closes the progress
 * dialog of mBaseFragment, so a fragment must be given first through setData or setBaseFragment.
 * The request-done listener runs after each query, whether it succeeds or fails.
 */
package com.welmenix.bocsoft.views.common.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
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
import com.welmenix.bocsoft.views.common.limitinput.MEBLimitInputEditText;
import com.welmenix.bocsoft.views.interbankremittance.tradedetailcommon.MEBTradeDetailView;
import com.welmenix.bocsoftcom.zcollect.MEBCollectComm;
import com.welmenix.boctools.bocutils.regex.MEBRegexUtils;
import com.welmenix.boctools.bocutils.regex.RegexResult;

import java.util.List;

/**
 * Description : This is a leave message board view
 */

public class MEBLeaveMessageBoardView extends LinearLayout{
    /**
     * Called after a list query finishes, on success or fault, and also when setDate already has
     * messages to show.
     */
    public interface RequestOkLinsener{
        void onRequestOk();
    }
    public interface OnSubmitSuccessListener{
        void onSubmitSuccess(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList);
    }
    // MemberVar
    private final int MAX_LENGTH = 400;
    private Context mContext;
    /**
     * Parent passed to setData; it is used only when its class is exactly MEBTradeDetailView.
     */
    private Object detailView;
    private LinearLayout linear_leavemsg;
    private ListView mMsgListView;
    private Button btnSubmit;
    private MEBLimitInputEditText rl_msg_input;
    private int msgLength;
    /**
     * Transaction id used by the query and submit requests; set by setData or setDate.
     */
    private String transId;
    private MEBBaseFragment mBaseFragment;
    /**
     * Last list returned by a query or submit; the adapter is given the same reference.
     */
    private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList;
    private LeaveMsgAdapter msgAdapter;
    private View iv_img_line;
    private RequestOkLinsener reqOkLinsener;
    private MEBSideMenuWithTitleView side_menu;
    private OnSubmitSuccessListener mSubmitSuccessListener;

    /**
     * The side menu is needed up front, because validation and submit errors are shown through it.
     */
    public MEBLeaveMessageBoardView(Context context, MEBSideMenuWithTitleView menu) {
        super(context);
        mContext = context;
        side_menu = menu;
        initView();
        setListener();
    }

    private void initView(){
        LayoutInflater.from(mContext).inflate(R.layout.view_leave_message_board, this);
        linear_leavemsg = (LinearLayout) findViewById(R.id.linear_leavemsg);
        mMsgListView = (ListView) findViewById(R.id.leavemsg_listview);
        btnSubmit = (Button) findViewById(R.id.btn_submit_msg);
        rl_msg_input = (MEBLimitInputEditText) findViewById(R.id.rl_msg_input);
        iv_img_line = findViewById(R.id.iv_img_line);
        mMsgListView.setEmptyView(findViewById(R.id.leavemsg_listview_emptyview));
        initLayout();
        msgAdapter = new LeaveMsgAdapter();
        mMsgListView.setAdapter(msgAdapter);
    }
    public void initLayout() {
        // Width is 450dp converted to pixels for the current screen; height fills the parent.
        LinearLayout.LayoutParams collSlidlayoutParams =new LinearLayout.LayoutParams(MEBPublicUtils.dip2px(mContext, 450), LayoutParams.FILL_PARENT);
        this.setLayoutParams(collSlidlayoutParams);
    }


    /**
     * 设置fragment
     * */
    public void setBaseFragment(MEBBaseFragment baseFragment){
        mBaseFragment=baseFragment;
    }

    /**
     * 按钮事件的监听方法
     * */
    public void setListener() {
        btnSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MEBCollectComm.saveUserAction(getContext(), MEBCollectComm.CODE_LEAVEMSG_SUBMIT);
                preSubmit();
            }
        });
    }

    /**
     * 上送网络数据，获得留言信息列表
     * @param transId
     */
    public void setData(String transId,MEBBaseFragment mBaseFragment,RequestOkLinsener reqOkLinsener,Object parent) {
        // Stores the parent, listener and fragment before starting the request, because the
        // callbacks read these fields.
        detailView=parent;
        this.reqOkLinsener=reqOkLinsener;
        MEBEntMsgBoardQueryListParamsModel model = new MEBEntMsgBoardQueryListParamsModel();
        this.transId = transId;
        this.mBaseFragment = mBaseFragment;
        model.transId = transId;
        getEntMsgBoardQueryNet(model);
        // Makes the input, button and divider visible again, undoing any earlier hideInputInfo.
        rl_msg_input.setVisibility(VISIBLE);
        btnSubmit.setVisibility(VISIBLE);
        iv_img_line.setVisibility(View.VISIBLE);
    }

    /**
     * 上送网络数据，获得留言信息列表,如果留言为空，则上送
     * @param transId
     */
    public void setDate(String transId,List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> messageList) {
        this.transId = transId;
        // The given list is shown at once. A fetch runs only when it is null or empty, since
        // getCount treats null as 0.
        msgAdapter.setData(messageList);
        // The fetch path calls getEntMsgBoardQueryNet, which needs mBaseFragment to be set
        // already.
        if (msgAdapter.getCount() == 0) {
            MEBEntMsgBoardQueryListParamsModel model = new MEBEntMsgBoardQueryListParamsModel();
            model.transId = transId;
            getEntMsgBoardQueryNet(model);
        } else {
            // Uses whatever listener an earlier setData or setOnReqOkListener installed, because
            // setDate takes none.
            if (reqOkLinsener != null) {
                reqOkLinsener.onRequestOk();
            }
        }
    }

    public void setOnReqOkListener(RequestOkLinsener mLinsener){
        reqOkLinsener=mLinsener;
    }

    public void hideInputInfo(){
        rl_msg_input.setVisibility(GONE);
        btnSubmit.setVisibility(GONE);
        iv_img_line.setVisibility(View.GONE);
    }

    public void clearInputContent(){
        rl_msg_input.clearInputContent();
    }

    private void preSubmit() {
        // The text is checked by messageBoardVerify; on failure nothing is sent and the
        // validator's message appears in the side menu.
        String message = rl_msg_input.getInputContent();
        MEBRegexUtils utils = MEBRegexUtils.getInstance_2();
        RegexResult result = utils.messageBoardVerify(message, true);
        if (!result.flag) {
            side_menu.showErrorMessage(result.errorMessage);
        } else {
            MEBEntMsgBordSubmitParamsModel model = new MEBEntMsgBordSubmitParamsModel();
            model.transId = transId;
            model.message = message;
            getEntMsgBoardSubmitNet(model);
        }
    }

    // 网络请求  getEntMsgBoardQueryNet
    public void getEntMsgBoardQueryNet(MEBEntMsgBoardQueryListParamsModel model) {
        // The dialog is opened here and closed in both callbacks.
        mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
        MABIIEntCommonE00Interface mabiiEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(mContext);
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object result) {
                mBaseFragment.closeProgressDialog();
                // The raw result is cast to the query result type and turned into the app model
                // before the list is taken from it.
                MEBEntMsgBoardQueryListResultsModel model = new MEBEntMsgBoardQueryListResultsModel().parseResultModel((MABIIEntMsgBoardQueryListResult) result);
                messageList = model.messageList;
                msgAdapter.setData(messageList);
                if (reqOkLinsener != null) {
                    reqOkLinsener.onRequestOk();
                }
            }
            @Override
            public void onFault(Exception e) {
                // On a fault the list shown before is kept, and the listener is still told that
                // the request finished.
                if (reqOkLinsener != null) {
                    reqOkLinsener.onRequestOk();
                }
                mBaseFragment.closeProgressDialog();
            }
        };
        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mabiiEntCommonE00Interface.entMsgBoardQueryList(model.transformParamsModel(), handler, handler);
    }

    // 网络请求  getEntMsgBoardSubmitNet
    public void getEntMsgBoardSubmitNet(MEBEntMsgBordSubmitParamsModel model) {
        mBaseFragment.showProgressDialog(getResources().getString(R.string.net_loadding_data));
        MABIIEntCommonE00Interface mabiiEntCommonE00Interface = MABIIEntCommonE00Interface.getInstance(mContext);
        MEBServiceCallback callback = new MEBServiceCallback(mContext) {

            @Override
            public void onSuccess(Object result) {
                mBaseFragment.closeProgressDialog();
                MEBEntMsgBordSubmitResultsModel model = new MEBEntMsgBordSubmitResultsModel().parseResultModel((MABIIEntMsgBoardSubmitResult) result);
                // Input is cleared and any earlier error hidden only after the server accepts the
                // message.
                rl_msg_input.clearInputContent();
                side_menu.hiddenErrorMessage();
                // The submit response carries the whole message list, which replaces the current
                // one.
                messageList = model.messageList;
                msgAdapter.setData(messageList);
                if(mSubmitSuccessListener!=null){
                    mSubmitSuccessListener.onSubmitSuccess(messageList);
                }
                // Compares the exact class, so a subclass of MEBTradeDetailView is not updated.
                // The first entry of the returned list is passed to it.
                if(detailView!=null&& MEBTradeDetailView.class.equals(detailView.getClass())){
                    ((MEBTradeDetailView)detailView).setMsgBoardData(messageList.get(0));
                }
            }
            @Override
            public void onFault(Exception e) {
                mBaseFragment.closeProgressDialog();
                // On failure the typed text stays in the field, so the user can try again.
                side_menu.showErrorMessage(getResources().getString(R.string.leave_msg_error));
            }
        };

        MEBBIIHandlerAdapter handler = new MEBBIIHandlerAdapter(callback);
        mabiiEntCommonE00Interface.entMsgBoardSubmit((MABIIEntMsgBoardSubmitParams)model.transformParamsModel(), handler, handler);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch that reaches this view closes the keyboard, and the event is then handled as
        // usual.
        rl_msg_input.hideSoftInputFromWindow();
        return super.onTouchEvent(event);
    }


    /**
     * 列表适配器
     */
    class LeaveMsgAdapter extends BaseAdapter{
        // MemberVar
        private List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> list;

        public LeaveMsgAdapter(){

        }

        public void setData(List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> list) {
            // The list is kept by reference, not copied; notifyDataSetChanged asks the ListView to
            // rebuild its rows.
            this.list = list;
            this.notifyDataSetChanged();
        }

        public List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> getData() {
            return list;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, which lets the ListView show its empty view.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position is used as the id, because the items carry no id of their own here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RelativeLayout view;
            // Reuses a recycled row when the ListView offers one; only new rows are inflated.
            if(convertView==null){
                // Inflated with no parent, so the row is not attached here; the ListView adds it.
                view=(RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.view_leavemsg_content_item, null);
            }else{
                view=(RelativeLayout)convertView;
            }
            TextView mNameTv = (TextView)view.findViewById(R.id.tv_leavemsg_name);
            MEBPublicUtils.blodChineseText(mNameTv);
            TextView mDateTv = (TextView) view.findViewById(R.id.tv_leavemsg_date);
            TextView mContentTv = (TextView)view.findViewById(R.id.tv_leavemsg_content);
            MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack pack=list.get(position);
            mNameTv.setText(pack.userName);
            mDateTv.setText(pack.createDate);
            mContentTv.setText(pack.message);
            return view;
        }
    }

    public List<MEBEntMsgBoardQueryListResultsModel.MABIIEntMsgBoardQueryListPack> getData(){
        // Returns the list the adapter holds, which may be null before any data is set.
        return msgAdapter!=null?msgAdapter.getData():null;
    }

    public void setmSubmitSuccessListener(OnSubmitSuccessListener mSubmitSuccessListener) {
        this.mSubmitSuccessListener = mSubmitSuccessListener;
    }
}
