/*
 * Gson-mapped notification response with a list under success and a message under error, where
 * each list entry is an inner NotificationData record. Both classes implement Serializable so the
 * response can be written with Java serialization. Each field maps to the JSON key named in its
 * annotation.
 */
package com.elbevio.MangaArabiaYouth.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GetNotificationResponse implements Serializable {


    /**
     * Despite its name, success holds the notification entries rather than a flag, and it is null
     * when the JSON lacks the key.
     */
    @SerializedName("success")
    private ArrayList<NotificationData> success;

    public ArrayList<NotificationData> getSuccess() {
        return success;
    }

    public void setSuccess(ArrayList<NotificationData> success) {
        this.success = success;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    /**
     * This field is declared after its accessors, which Java allows. Gson maps it by its
     * annotation, not by where it sits.
     */
    @SerializedName("error")
    private String error;


    /**
     * This is a non-static inner class, so each instance holds a hidden reference to its outer
     * response, and serializing an entry also writes the response that encloses it.
     */
    public class NotificationData implements Serializable
    {

        public int getNotification_id() {
            return notification_id;
        }

        public void setNotification_id(int notification_id) {
            this.notification_id = notification_id;
        }

        public String getNotification_title() {
            return notification_title;
        }

        public void setNotification_title(String notification_title) {
            this.notification_title = notification_title;
        }

        public String getNotification_body() {
            return notification_body;
        }

        public void setNotification_body(String notification_body) {
            this.notification_body = notification_body;
        }

        public String getNotification_thumbnail_url() {
            return notification_thumbnail_url;
        }

        public void setNotification_thumbnail_url(String notification_thumbnail_url) {
            this.notification_thumbnail_url = notification_thumbnail_url;
        }

        /**
         * This is an int, not a boolean, so it maps a JSON number directly; Gson fails if the JSON
         * gives true or false here.
         */
        public int getNotification_read() {
            return notification_read;
        }

        public void setNotification_read(int notification_read) {
            this.notification_read = notification_read;
        }

        /**
         * The date stays as the raw JSON string, and no date parsing happens here.
         */
        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getNotification_sid() {
            return notification_sid;
        }

        public void setNotification_sid(int notification_sid) {
            this.notification_sid = notification_sid;
        }

        public int getNotification_cid() {
            return notification_cid;
        }

        public void setNotification_cid(int notification_cid) {
            this.notification_cid = notification_cid;
        }

        /**
         * Gson leaves fields at their initial values when keys are missing, so absent int fields
         * read as 0.
         */
        @SerializedName("notification_id")
        private int notification_id;

        @SerializedName("notification_title")
        private String notification_title;

        @SerializedName("notification_body")
        private String notification_body;

        @SerializedName("notification_thumbnail_url")
        private String notification_thumbnail_url;

        @SerializedName("notification_read")
        private int notification_read;

        @SerializedName("created_at")
        private String created_at;
        @SerializedName("notification_sid")
        private int notification_sid;
        @SerializedName("notification_cid")
        private int notification_cid;

    }
}
