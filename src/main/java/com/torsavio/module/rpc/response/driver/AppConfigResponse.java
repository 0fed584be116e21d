/*
 * Holds the application's configuration as one nullable string per setting. Each field has its own
 * accessors and nothing is derived or checked, so adding a setting means adding a field with its
 * getter and setter. Values are held exactly as received; no setting is parsed or joined with
 * another.
 */
package com.torsavio.module.rpc.response.driver;

/**
 * App-wide settings: page URLs, service phone numbers and the training video's path on the file
 * store. Absent values are null.
 */
public class AppConfigResponse {
    /**
     * The page settings are kept as plain strings. They are not parsed, resolved or checked here,
     * so a malformed address only fails where it is opened.
     */
    private String agreement;
    private String privacy;
    private String helpCenter;
    private String withdrawalRules;
    /**
     * The bank list and bank support settings follow the same pattern as the page settings: an
     * independent string with no link to any other field.
     */
    private String bankList;
    private String bankSupport;
    private String register;
    private String invite;
    /**
     * Phone numbers are kept as strings, so leading zeros, plus signs and separators survive
     * exactly as sent. They should be passed to a dialer unchanged rather than converted to a
     * number.
     */
    private String experiencePhone;
    private String safePhone;
    /**
     * The training video is a file-store path rather than a full address, so a caller has to
     * combine it with the store's location before playing it.
     */
    private String trainingVideo;

    public AppConfigResponse() {
    }

    public String getAgreement() {
        return agreement;
    }

    public void setAgreement(String agreement) {
        this.agreement = agreement;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getHelpCenter() {
        return helpCenter;
    }

    public void setHelpCenter(String helpCenter) {
        this.helpCenter = helpCenter;
    }

    public String getWithdrawalRules() {
        return withdrawalRules;
    }

    public void setWithdrawalRules(String withdrawalRules) {
        this.withdrawalRules = withdrawalRules;
    }

    public String getBankList() {
        return bankList;
    }

    public void setBankList(String bankList) {
        this.bankList = bankList;
    }

    public String getBankSupport() {
        return bankSupport;
    }

    public void setBankSupport(String bankSupport) {
        this.bankSupport = bankSupport;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getInvite() {
        return invite;
    }

    public void setInvite(String invite) {
        this.invite = invite;
    }

    public String getExperiencePhone() {
        return experiencePhone;
    }

    public void setExperiencePhone(String experiencePhone) {
        this.experiencePhone = experiencePhone;
    }

    public String getSafePhone() {
        return safePhone;
    }

    public void setSafePhone(String safePhone) {
        this.safePhone = safePhone;
    }

    public String getTrainingVideo() {
        return trainingVideo;
    }
}
