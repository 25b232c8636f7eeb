/*
 * Holds one string, the dateline, behind a plain getter and setter.
 */
package com.syledor.tapatalkpro.bean;

public class MyPhotoBean {
    private String dateline;

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }
}
