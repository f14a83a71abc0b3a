/*
 * Acts as the Unity host by driving a real bridge through a purchase for each id, then hiding the
 * novice package and pressing back, so each resulting call can be watched.
 */
package com.solnotor.androidBridge;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does the Unity host's part: buys each product of -Dids, then hides the novice package and goes back. */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
    @Test
    public void run() {
        AndroidBridge bridge = new AndroidBridge(Robolectric.buildActivity(Activity.class).setup().get());
        // This sends every stub log line to standard output so the run can be followed.
        ShadowLog.stream = System.out;
        // Without -Dids the property is "", and splitting that gives one empty id, so
        // payByProductID("") still runs once.
        for (String id : System.getProperty("ids", "").split(",")) {
            bridge.payByProductID(id);
        }
        AndroidBridge.hideNovicePackage();
        bridge.onBackClick();
    }
}
