/*
 * Holds upgrade data whose setters overwrite a value only when the input is non-empty. Null or
 * empty server fields therefore keep the defaults below.
 */
package com.welmenix.bocsoft.models.common;

import android.text.TextUtils;

/**
 * 升级
 *
 */
public class MEBVersionDataModel {

    /**
     * Defaults to "false", meaning a normal upgrade; setMustupdate(null) or setMustupdate("")
     * leaves it at "false".
     */
    private String mustupdate = "false";
    /**
     * Unlike the other fields it has no default, and its setter stores null or empty input as
     * given.
     */
    private String sflagvalue;
    private String version = "";
    private String url = "";
    private String message = "";

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
    }

    public void setVersion(String sversion) {
        if (!TextUtils.isEmpty(sversion)) {
            this.version = sversion;
        }
    }

    public String getVersion() {
        return version;
    }

    public void setMustupdate(String smustupdate) {
        /**
         * 此处false:正常升级 ，true为强制升级
         */
        if (!TextUtils.isEmpty(smustupdate)) {
            this.mustupdate = smustupdate;
        }
    }

    public String getMustupdate() {
        return mustupdate;
    }

    public void setUrl(String surl) {
        if (!TextUtils.isEmpty(surl)) {
            this.url = surl;
        }
    }

    public String getUrl() {
        return url;
    }

    public String getSflagvalue() {
        return sflagvalue;
    }

    public void setSflagvalue(String sflagvalue) {
        this.sflagvalue = sflagvalue;
    }

}
