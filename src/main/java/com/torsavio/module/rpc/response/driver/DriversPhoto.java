/*
 * Models a two-level tree of certificate photos. The outer list holds one Photo per certificate,
 * and each Photo holds the PhotoUrls of its images in the order received.
 */
package com.torsavio.module.rpc.response.driver;

import java.util.List;

/**
 * The driver's certificate photos, grouped by certificate (licence, vehicle, ...).
 */
public class DriversPhoto {
    /**
     * Null when absent. A caller walks this list and then each photoUrls list, so both levels need
     * a null check.
     */
    private List<Photo> photos;

    public DriversPhoto() {
    }

    public List<Photo> getPhotos() {
        return photos;
    }

    public void setPhotos(List<Photo> photos) {
        this.photos = photos;
    }

    /**
     * One certificate: its title and its photos.
     */
    public static class Photo {
        /**
         * The heading for the group; every image in photoUrls sits under it.
         */
        private String title;
        private List<PhotoUrls> photoUrls;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<PhotoUrls> getPhotoUrls() {
            return photoUrls;
        }

        public void setPhotoUrls(List<PhotoUrls> photoUrls) {
            this.photoUrls = photoUrls;
        }
    }

    /**
     * One photo: its caption and image URL.
     */
    public static class PhotoUrls {
        /**
         * Pairs a caption with its url, so each image keeps its own label even when several images
         * share one certificate.
         */
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
