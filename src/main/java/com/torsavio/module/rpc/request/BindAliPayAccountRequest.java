/*
 * Holds the Alipay login id and the SMS code as given; nothing here checks either, and the empty
 * constructor leaves both null for the setters.
 */
package com.torsavio.module.rpc.request;

/**
 * Binds an Alipay account, confirmed by the SMS code sent to the driver's phone.
 */
public class BindAliPayAccountRequest {
    private String alipayLoginId;
    private String verifyCode;

    public BindAliPayAccountRequest() {
    }

    /**
     * The login id comes first, then the code; both are Strings, so a swap would still compile.
     */
    public BindAliPayAccountRequest(String alipayLoginId, String verifyCode) {
        this.alipayLoginId = alipayLoginId;
        this.verifyCode = verifyCode;
    }

    public String getAlipayLoginId() {
        return alipayLoginId;
    }

    public void setAlipayLoginId(String alipayLoginId) {
        this.alipayLoginId = alipayLoginId;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
