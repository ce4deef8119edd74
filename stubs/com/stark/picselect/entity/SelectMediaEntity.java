// Stand-in for the maker's com.stark.picselect.entity.SelectMediaEntity (written from the app's
// callers): one media file of the device, as the media loader (mediaload.MediaLoader) fills it,
// with the picker's checked mark.
package com.stark.picselect.entity;

public class SelectMediaEntity {

    private String path;
    private String mediaName;
    private long size;
    private long duration;
    private boolean checked;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMediaName() {
        return mediaName;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
