// Stand-in for the socialbase downloader's failed-response exception (f.p).
package com.ss.android.socialbase.downloader.f;

public class p extends Exception {
}
