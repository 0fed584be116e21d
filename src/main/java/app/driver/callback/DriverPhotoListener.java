/*
 * Callback that hands a DriversPhoto object to its implementer.
 */
package app.driver.callback;

import com.torsavio.module.rpc.response.driver.DriversPhoto;

public interface DriverPhotoListener {

    void onDriverPhoto(DriversPhoto driversPhoto);
}
