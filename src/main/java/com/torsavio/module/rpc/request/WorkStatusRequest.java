/*
 * Holds the single work-status code that a driver asks to switch to.
 */
package com.torsavio.module.rpc.request;

/**
 * Changes the driver's work status to a UserEntity.WorkStatus state.
 */
public class WorkStatusRequest {
    /**
     * This is a primitive int, so a request that was never set carries 0 rather than null.
     */
    private int workStatus;

    public WorkStatusRequest() {
    }

    public WorkStatusRequest(int workStatus) {
        this.workStatus = workStatus;
    }

    public int getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
