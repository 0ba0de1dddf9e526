// Stand-in for the socialbase downloader's download segment (model.b).
package com.ss.android.socialbase.downloader.model;

public class b {
}
