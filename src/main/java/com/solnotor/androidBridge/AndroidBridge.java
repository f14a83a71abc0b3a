/*
 * Connects the Unity game to the 4399 payment SDK. A purchase looks up its product id in a static
 * catalogue, remembers that id and starts the SDK's recharge call. Results go back to the Unity
 * object "Tool" as a JSON-formatted string. Because the last started id sits in one static field,
 * an asynchronous result passed the marker "_currentID" is reported against that purchase.
 */
package com.solnotor.androidBridge;

import android.app.Activity;

import cn.m4399.operate.SingleOperateCenter;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

/**
 * @brief 4399自己的sdk
 */
public class AndroidBridge {
    public Activity act;
    /**
     * Static catalogue keyed by product id, filled once when the class loads; each entry's amount
     * is the price handed to the SDK.
     */
    public static HashMap<String, MetaData> _dataPool = new HashMap<String, MetaData>(9);

    static {
        _dataPool.put("100", new MetaData("100", "100", 2, "钻石 18", "钻石 18 + 0"));
        _dataPool.put("101", new MetaData("101", "101", 6, "钻石 60", "钻石 60 + 0"));
        _dataPool.put("102", new MetaData("102", "102", 9, "钻石 100", "钻石 100 + 20"));
        _dataPool.put("103", new MetaData("103", "103", 20, "钻石 210", "钻石 210 + 100"));
        _dataPool.put("104", new MetaData("104", "104", 29, "钻石 300", "钻石 300 + 300"));
        _dataPool.put("200",new MetaData("200", "200", 0.1f, "新手礼包", "金币 1000 + 钻石 30"));
        _dataPool.put("201",new MetaData("201", "201", 10, "超值礼包", "金币 10000 + 钻石 100 + 玉子寿司"));
        _dataPool.put("300",new MetaData("300", "300", 6, "赤身寿司", "拥有二段跳技能"));
        _dataPool.put("301",new MetaData("301", "301", 15, "寿司忍者", "拥有二段跳技能+高速跳跃技能"));
    }

    static public void hideNovicePackage() {
        UnityPlayer.UnitySendMessage("Tool", "hideNewPackage", "");
    }

    public AndroidBridge(Activity act) {
        this.act = act;
    }

    public void payByProductID(String id) {
        MetaData data = _dataPool.get(id);
        if (null == data) {
            // An unknown id reports code -3 with the requested id and returns before _currentID or
            // the SDK is touched.
            sendResult(-3, "can NOT find purchase code in dataPool.", id);
            return;
        }
        _currentID = data.id;
        // The SDK takes whole amounts; anything below 1 is charged as 1
        int moneyToPay = (int)Math.max(data.amount,1);
        SingleOperateCenter.getInstance().recharge(act, String.valueOf(moneyToPay),data.name);
    }

    /**
     * Starts as "-1", so a result arriving before any purchase reports data "-1".
     */
    static private String _currentID = "-1";

    public void onBackClick() {
        UnityPlayer.UnitySendMessage("Tool", "quitGame", "");
    }

    static public void sendResult(int code, String info, String data) {
        if ("_currentID".equals(data)) {data = _currentID;}
        // With code 0 and data "102" this yields {"code":"0","info":"...","data":"102"}, with the
        // code sent as a quoted string.
        String dataPack = String.format("{\"code\":\"%d\",\"info\":\"%s\",\"data\":\"%s\"}", code, info, data);
        UnityPlayer.UnitySendMessage("Tool", "bridgePayCallback", dataPack);
    }

    public static class MetaData {
        public float amount;
        public String desc;
        public String id;
        public String name;
        public String code;

        public MetaData(String id, String code, float amount, String name, String desc) {
            this.id = id;
            this.amount = amount;
            this.name = name;
            this.desc = desc;
            this.code = code;
        }
    }
}
