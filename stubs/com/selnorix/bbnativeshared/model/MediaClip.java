package com.selnorix.bbnativeshared.model;

/**
 * Stand-in for the video player SDK's media clip model (the SDK is not part of this build): the
 * clip fields the app reads. The 9-argument constructor is the SDK's default-argument form: each
 * set bit of defaults (1 &lt;&lt; position) leaves that argument at its default, null.
 */
public class MediaClip {
    private final String id;
    private final String title;
    private final String description;
    private final String sourceid;
    private final String sourcetype;
    private final String length;
    private final String author;
    // The stand-in clips carry no publish date.
    private final String publisheddate = null;
    // Nor a media type.
    private final String mediatype = null;

    public MediaClip(String id, String title, String description, String sourceid, String sourcetype, String length, String author) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.sourceid = sourceid;
        this.sourcetype = sourcetype;
        this.length = length;
        this.author = author;
    }

    public MediaClip(String id, String title, String description, String sourceid, String sourcetype, String length, String author, int defaults, Object unused) {
        this((defaults & 1) != 0 ? null : id, (defaults & 2) != 0 ? null : title, (defaults & 4) != 0 ? null : description,
                (defaults & 8) != 0 ? null : sourceid, (defaults & 16) != 0 ? null : sourcetype,
                (defaults & 32) != 0 ? null : length, (defaults & 64) != 0 ? null : author);
    }

    public String getId() {
        return id;
    }

    public String getSourceid() {
        return sourceid;
    }

    public String getSourcetype() {
        return sourcetype;
    }

    public String getLength() {
        return length;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisheddate() {
        return publisheddate;
    }

    public String getMediatype() {
        return mediatype;
    }
}
