/*
 * Builds the web page URLs the app opens by appending fixed paths and query strings to the
 * environment's H5 base URL, once, when the class first loads. The results sit in static fields
 * that instance getters read and setters replace, and the setters reject null. The base URL is
 * read only at load time, so a later change to EnvConfig's H5 URL does not reach these fields
 * unless the setters are called.
 */
package app.url;

import com.torsavio.module.basecommon.config.EnvConfig;

import kotlin.jvm.internal.Intrinsics;

public final class UrlConfig {

  public static final UrlConfig INSTANCE;

  /**
   * Each field holds a full URL made of base plus path; for example, a base of B gives
   * B/user-agreement/default/agreement.html.
   */
  public static String userAgreementUrl;

  public static String privacyPolicyUrl;

  public static String supportUrl;

  public static String bankListUrl;

  public static String bankFaqUrl;

  public static String ruleListUrl;

  public static String joinUrl;

  public static String sharingUrl;

  public final String getUserAgreementUrl() {
    return userAgreementUrl;
  }

  public final String getBankListUrl() {
    return bankListUrl;
  }

  public final String getBankFaqUrl() {
    return bankFaqUrl;
  }

  public final String getSupportUrl() {
    return supportUrl;
  }

  public final String getSharingUrl() {
    return sharingUrl;
  }

  public final String getPrivacyPolicyUrl() {
    return privacyPolicyUrl;
  }

  public final String getJoinUrl() {
    return joinUrl;
  }

  public final String getRuleListUrl() {
    return ruleListUrl;
  }

  /**
   * Each setter writes the shared static field, so every reader sees the replacement; passing null
   * throws before the field changes.
   */
  public final void setUserAgreementUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    userAgreementUrl = value;
  }

  public final void setBankListUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bankListUrl = value;
  }

  public final void setBankFaqUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    bankFaqUrl = value;
  }

  public final void setSupportUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    supportUrl = value;
  }

  public final void setSharingUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    sharingUrl = value;
  }

  public final void setPrivacyPolicyUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    privacyPolicyUrl = value;
  }

  public final void setJoinUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    joinUrl = value;
  }

  public final void setRuleListUrl(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    ruleListUrl = value;
  }

  static {
    UrlConfig instance = new UrlConfig();
    INSTANCE = instance;
    // A new StringBuilder for each URL keeps each result from carrying the previous path, and
    // every URL starts from the same base value.
    StringBuilder builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/user-agreement/default/agreement.html");
    userAgreementUrl = builder.toString();
    builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/user-agreement/default/privacy-policy.html");
    privacyPolicyUrl = builder.toString();
    builder = new StringBuilder();
    // The five apply pages all carry the same ldh=0 query parameter after their path.
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/apply/support?ldh=0");
    supportUrl = builder.toString();
    builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/apply/bank-list?ldh=0");
    bankListUrl = builder.toString();
    builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/apply/bank-faq?ldh=0");
    bankFaqUrl = builder.toString();
    builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/apply/rule-list?ldh=0");
    ruleListUrl = builder.toString();
    builder = new StringBuilder();
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/apply/join?ldh=0");
    joinUrl = builder.toString();
    builder = new StringBuilder();
    // Only the sharing page adds a second parameter, touch=1, after ldh=0, and its path ends in
    // index.html.
    builder.append(EnvConfig.INSTANCE.getH5Url()).append("/sharing_courtesy_app/index.html?ldh=0&touch=1");
    sharingUrl = builder.toString();
  }
}
