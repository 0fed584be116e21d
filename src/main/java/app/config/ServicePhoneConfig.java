/*
 * Holds customer-service phone numbers in static fields seeded with defaults in the static
 * initializer. servicePhone and hotline can be replaced through setters that reject null, while
 * emergencyNumber has no setter.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class ServicePhoneConfig {

  public static final ServicePhoneConfig INSTANCE;

  /**
   * The setters change these static fields, so every reader sees the new value.
   */
  public static String emergencyNumber;
  public static String hotline;
  public static String servicePhone;

  public final String getEmergencyNumber() {
    return emergencyNumber;
  }

  public final void setHotline(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    hotline = value;
  }

  public final String getHotline() {
    return hotline;
  }

  public final String getServicePhone() {
    return servicePhone;
  }

  public final void setServicePhone(String value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    servicePhone = value;
  }

  static {
    ServicePhoneConfig instance = new ServicePhoneConfig();
    INSTANCE = instance;
    servicePhone = "4000000001";
    emergencyNumber = "110";
    hotline = "4000000002";
  }
}
