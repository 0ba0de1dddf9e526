// Stand-in for the socialbase downloader's BaseException.
package com.ss.android.socialbase.downloader.exception;

public class BaseException extends Exception {
}
