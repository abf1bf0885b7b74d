package com.welmenix.bocma.datapool;

import android.os.AsyncTask;

/**
 * 异步任务基类
 */
public abstract class MAAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
