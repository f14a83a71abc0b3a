/*
 * Runs AndroidBridge under Robolectric and checks what it sends out by reading log entries from
 * the stubbed SDKs: tag "m4399" records recharge requests and tag "Unity" records messages to the
 * game. Each test makes one bridge call and then compares the newest entry for a tag, fetched
 * through last, with the exact expected text.
 */
package com.solnotor.androidBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.AA.Ninja.NinjaApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AndroidBridgeTest {
    private final AndroidBridge bridge = new AndroidBridge(Robolectric.buildActivity(Activity.class).setup().get());

    private static String last(String tag) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
        // If nothing was logged under the tag, size() - 1 is -1 and get throws, so a bridge that
        // sent nothing fails here rather than at assertEquals.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void applicationStarts() {
        // This passes only if NinjaApp.instance is the same object Robolectric created as the
        // test's application.
        assertSame(RuntimeEnvironment.getApplication(), NinjaApp.instance);
    }

    @Test
    public void unknownIdAnswersMinus3() {
        bridge.payByProductID("999");
        // Code -3 is what the bridge answers for an id it cannot find, and the unknown id comes
        // back in data.
        assertEquals("Tool.bridgePayCallback {\"code\":\"-3\",\"info\":\"can NOT find purchase code in dataPool.\",\"data\":\"999\"}", last("Unity"));
    }

    @Test
    public void amountUnderOneIsChargedAsOne() {
        bridge.payByProductID("200");
        // Following the test name, product 200 must be recharged as 1 while product 100 is
        // recharged as 2.
        assertEquals("recharge 1 for 新手礼包", last("m4399"));
        bridge.payByProductID("100");
        assertEquals("recharge 2 for 钻石 18", last("m4399"));
    }

    @Test
    public void paymentResultReachesGame() {
        bridge.payByProductID("200");
        // The stub always answers unpaid with "not paid", so the bridge must forward code -1, that
        // message as info and the product id as data.
        assertEquals("Tool.bridgePayCallback {\"code\":\"-1\",\"info\":\"not paid\",\"data\":\"200\"}", last("Unity"));
    }

    @Test
    public void hideNovicePackage() {
        AndroidBridge.hideNovicePackage();
        // The message is empty, so the log line ends with the space after the method name.
        assertEquals("Tool.hideNewPackage ", last("Unity"));
    }

    @Test
    public void backClickQuitsGame() {
        bridge.onBackClick();
        assertEquals("Tool.quitGame ", last("Unity"));
    }
}
