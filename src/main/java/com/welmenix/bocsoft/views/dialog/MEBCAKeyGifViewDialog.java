/*
 * Non-cancelable dialog that shows an animated GIF and a title while a CA key operation runs, plus
 * a text link that acts on the key. The constructor inflates the layout and loads a default movie,
 * and the setters can later swap the movie or the title.
 */
package com.welmenix.bocsoft.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.R;
import com.welmenix.bocsoft.global.MEBAppContext;
import com.welmenix.bocsoft.tools.MEBGifMovieView;
import com.welmenix.keydriverinterface.MEBKeyDriverInterface;

/**
 * CA中心 GIF执行 正在操作Dialog
 */
public class MEBCAKeyGifViewDialog extends Dialog {
    private Context mContext;

    private MEBGifMovieView gifView;

    private TextView textGifTitle;
    private TextView textTrans;

    public MEBCAKeyGifViewDialog(Context context) {
        super(context, R.style.dialog_activity_normal);

        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.dialog_cakey_gif, null);

        textGifTitle = (TextView) view.findViewById(R.id.gif_view_title);
        gifView = (MEBGifMovieView) view.findViewById(R.id.gif_view);

        gifView.setMovieResource(R.drawable.gif_ca_comm);
        textTrans = (TextView) view.findViewById(R.id.text_trans);

        setContentView(view);
        // The back key does not close it, so the caller must dismiss it when the operation ends.
        setCancelable(false);

        textTrans.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Builds a new driver interface on each click, using the key serial number held in
                // the app context.
                MEBKeyDriverInterface keyDriverInterface = new MEBKeyDriverInterface(
                        mContext, MEBAppContext.mContext.getCaKeySn());
                keyDriverInterface.reverseKeyScreen(mContext);
            }
        });
    }

    /**
     * Replaces the default movie loaded in initView.
     */
    public void setGifResId(int resid) {
        gifView.setMovieResource(resid);
    }

    public void setDialogTitle(String text) {
        textGifTitle.setText(text);
    }

    public void setDialogTitle(int resid) {
        textGifTitle.setText(resid);
    }

}
