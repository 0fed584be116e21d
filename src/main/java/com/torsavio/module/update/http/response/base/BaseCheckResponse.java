package com.torsavio.module.update.http.response.base;

import java.io.Serializable;

/**
 * Fields an upgrade check reply must supply. Implementations may return empty or null for values
 * the server does not send.
 */
public abstract class BaseCheckResponse implements Serializable {

    /**
     * @return 是否强制更新
     */
    public abstract boolean isForceUpdate();

    /**
     * @return 新版本的版本号
     */
    public abstract String getNewVersion();

    /**
     * @return 弹出窗口的标题
     */
    public abstract String getTitle();

    /**
     * @return 升级描述
     */
    public abstract String getDesc();

    /**
     * @return 新版本的下载地址
     */
    public abstract String getDownloadUrl();

    /**
     * @return 网页升级地址，没有返回null
     */
    public abstract String getWebPage();

    /**
     * @return 新版本文件的MD5
     */
    public abstract String getMD5();

    /**
     * @return 发布新版本的日期
     */
    public abstract String getDateTime();
}
