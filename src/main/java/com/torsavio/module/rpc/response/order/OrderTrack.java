/*
 * Holds an order's recorded track as a list of TrackPoint entries, each giving coordinates and a
 * time.
 */
package com.torsavio.module.rpc.response.order;

import java.util.List;

/**
 * The driven track of an order, oldest point first.
 */
public class OrderTrack {
    /**
     * Null when omitted. Joining the points in list order traces the route from the first to the
     * last; a single point gives no segment to join.
     */
    private List<TrackPoint> points;

    public OrderTrack() {
    }

    public List<TrackPoint> getPoints() {
        return points;
    }

    public void setPoints(List<TrackPoint> points) {
        this.points = points;
    }

    /**
     * One point: decimal degree strings and epoch milliseconds.
     */
    public static class TrackPoint {
        /**
         * Coordinates are strings and must be parsed before they are used for drawing or distance
         * work.
         */
        private String lat;
        private String lon;
        /**
         * The times should rise along the list, matching the oldest-first order, so they can be
         * used to check point order.
         */
        private Long time;

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLon() {
            return lon;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public Long getTime() {
            return time;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }
}
