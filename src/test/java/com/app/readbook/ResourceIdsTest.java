package com.app.readbook;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The raw resource numbers that the code holds resolve to the resources pinned for them. */
@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void rawNumbersResolveToPinnedResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // AddBookListActivity_ViewBinding: ll_back; SplashActivity: its layout and link colour
        assertEquals("com.app.readbook:id/ll_back", res.getResourceName(2131231194));
        // The held number must stay equal to the generated constant, or the code would look up
        // another view.
        assertEquals(R.id.ll_back, 2131231194);
        assertEquals("com.app.readbook:layout/activity_splash", res.getResourceName(2131427396));
        // Compared as an opaque ARGB int.
        assertEquals(0xFF6CCAFA, res.getColor(2131034225, null));
        assertEquals("com.app.readbook:mipmap/bg_update_top", res.getResourceName(2131492865));
        assertEquals("com.app.readbook:style/dialog_theme", res.getResourceName(2131755237));
    }
}
