/*
 * Holds version, download, size, checksum text, notes and three boolean flags through plain
 * accessors. It implements Serializable without a declared serial version, so the JVM derives one
 * from the class shape, and adding, removing or renaming a field makes earlier serialized
 * instances unreadable.
 */
package com.app.readbook.bean;

import java.io.Serializable;

public class NetUpdataEntity implements Serializable {

    /**
     * Fields start with a capital letter, unlike the rest of this package, so code that binds by
     * field name must use these exact spellings.
     */
    private String VersionName;
    private String ApkMd5;
    private int VersionCode;
    private String DownloadUrl;
    private String UpdateContent;
    /**
     * The three booleans default to false and the two ints to 0, so an instance filled with
     * nothing reads as not forced, not silent, not ignorable, with version code 0 and size 0.
     */
    private boolean IsIgnorable;
    /**
     * ApkSize is an int, so no value above 2147483647 can be stored.
     */
    private int ApkSize;
    private boolean IsSilent;
    private boolean IsForce;

    public String getVersionName() {
        return VersionName;
    }

    public void setVersionName(String VersionName) {
        this.VersionName = VersionName;
    }

    public String getApkMd5() {
        return ApkMd5;
    }

    public void setApkMd5(String ApkMd5) {
        this.ApkMd5 = ApkMd5;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public void setVersionCode(int VersionCode) {
        this.VersionCode = VersionCode;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String DownloadUrl) {
        this.DownloadUrl = DownloadUrl;
    }

    public String getUpdateContent() {
        return UpdateContent;
    }

    public void setUpdateContent(String UpdateContent) {
        this.UpdateContent = UpdateContent;
    }

    public boolean getIsIgnorable() {
        return IsIgnorable;
    }

    public void setIsIgnorable(boolean IsIgnorable) {
        this.IsIgnorable = IsIgnorable;
    }

    public int getApkSize() {
        return ApkSize;
    }

    public void setApkSize(int ApkSize) {
        this.ApkSize = ApkSize;
    }

    public boolean getIsSilent() {
        return IsSilent;
    }

    public void setIsSilent(boolean IsSilent) {
        this.IsSilent = IsSilent;
    }

    public boolean getIsForce() {
        return IsForce;
    }

    public void setIsForce(boolean IsForce) {
        this.IsForce = IsForce;
    }
}
