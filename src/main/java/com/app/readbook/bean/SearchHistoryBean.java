package com.app.readbook.bean;

import java.io.Serializable;

/**
 * SearchHistoryBean:搜索历史
 */
@SuppressWarnings("serial")
public class SearchHistoryBean implements Serializable {
    /**
     * 搜索内容
     */
    public String content;
}
