/*
 * Contract for views that pad themselves by the status-bar insets passed in when immersive mode is
 * used.
 */
package com.app.readbook.ui.views;

/**
 * 使用沉浸时，需要设置padding
 */
public interface IimmerseView {
    void setImmersePadding(int statusLeft, int statusTop, int statusRight, int statusBottom);

}
