/*
 * Collects device and app identity values once, in the static initializer, into static fields that
 * the instance getters return. Values come from the application context, the cached brand number,
 * Build fields and DeviceIdUtils, plus fixed platform and version constants. The application
 * context must therefore exist before this class is first used, and later changes to those sources
 * are not picked up.
 */
package app.config;

import android.os.Build;

import app.common.session.CacheModel;
import app.util.DeviceIdUtils;

import com.torsavio.module.basecommon.base.BaseApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo {

  public static final DeviceInfo INSTANCE;

  public static String packageName;
  public static String channel;
  public static String platform;
  public static String osVersion;
  public static String deviceId;

  public static String appVersion;


  public static int versionCode;
  public static String brand;
  public static String model;

  public final String getPackageName() {
    return packageName;
  }

  public final String getBrand() {
    return brand;
  }

  public final String getChannel() {
    return channel;
  }

  public final String getDeviceId() {
    return deviceId;
  }

  public final String getModel() {
    return model;
  }

  public final String getOsVersion() {
    return osVersion;
  }

  public final String getPlatform() {
    return platform;
  }

  public final int getVersionCode() {
    return versionCode;
  }

  public final String getAppVersion() {
    return appVersion;
  }

  static {
    DeviceInfo instance = new DeviceInfo();
    INSTANCE = instance;
    String value = BaseApplication.Companion.getAppContext().getPackageName();
    // This check throws at once on a null value, so a null here fails class initialization instead
    // of leaving a null field.
    Intrinsics.checkNotNullExpressionValue(value, "BaseApplication.appContext.packageName");
    packageName = value;
    // channel keeps whatever brand number is cached when this class first loads and is not
    // refreshed afterwards.
    channel = CacheModel.Companion.getInstance().getCachedBrandNo();
    platform = "A";
    value = Build.VERSION.RELEASE;
    Intrinsics.checkNotNullExpressionValue(value, "Build.VERSION.RELEASE");
    osVersion = value;
    deviceId = DeviceIdUtils.INSTANCE.getDeviceId(BaseApplication.Companion.getAppContext());
    // The app version and version code are fixed literals here, not read from the installed
    // package.
    appVersion = "1.0.0";
    versionCode = 10000;
    value = Build.BRAND;
    Intrinsics.checkNotNullExpressionValue(value, "Build.BRAND");
    brand = value;
    value = Build.MODEL;
    Intrinsics.checkNotNullExpressionValue(value, "Build.MODEL");
    model = value;
  }
}
