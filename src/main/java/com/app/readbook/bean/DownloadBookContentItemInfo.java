/*
 * A public triple of id, name and chapter content with no behaviour. id defaults to 0 and the
 * Strings default to null.
 */
package com.app.readbook.bean;

public class DownloadBookContentItemInfo {
    public long id;
    public String name;
    public String content;              // 下载到的章节内容
}
