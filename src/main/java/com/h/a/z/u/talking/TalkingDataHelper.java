package com.h.a.z.u.talking;

import android.app.Activity;
import android.content.Context;

import com.tendcloud.tenddata.TCAgent;

import java.util.Map;

import org.json.JSONObject;

/** TalkingDataHelper 统计框架选择了TalkingData
 *  在这里处理与该框架三方相关的事情
 */
public final class TalkingDataHelper {
    private static final boolean DEBUG_MODE = false;
    /**
     * Stays null until onCreate runs. Every wrapper that uses it passes that null to TCAgent if
     * called earlier. Only the application context is kept, so this static field never holds on to
     * an Activity.
     */
    private static Context baseContext = null;
    private static JSONObject _paymentInfo = null;
    
    /**
     * 初始化统计器
     * 
     * @param context
     *            任何继承于Context的对象，保存其应用程序上下文
     * @param paymentInfo
     *            支付信息
     */
    public static void onCreate(Context context, JSONObject paymentInfo) {
        // Runs on every onCreate call, so SDK logging always follows DEBUG_MODE.
        TCAgent.LOG_ON = DEBUG_MODE;
        // 上下文与已保存的不同时才初始化
        if (baseContext != context.getApplicationContext()) {
            baseContext = context.getApplicationContext();
            // Init receives the caller's context as given, not the application context stored
            // above.
            TCAgent.init(context);
            // Only set on an init call, together with TCAgent.init.
            TCAgent.setReportUncaughtExceptions(true);
        }

        // Replaced on every call, even when init is skipped, and may be set to null.
        _paymentInfo = paymentInfo;
    }

    /**
     * 在activity暂停的时候调用
     */
    public static void onPause(Activity context) {
        // Takes the Activity directly rather than baseContext, so page timing is tied to that
        // Activity. Call it together with onResume.
        TCAgent.onPause(context);
    }

    /**
     * 在activity重新回到的时候调用
     */
    public static void onResume(Activity context) {
        TCAgent.onResume(context);
    }

    /**
     * 记录一个error事件
     * 
     * @param e
     *            具体错误的异常
     */
    public static void onError(Throwable e) {
        TCAgent.onError(baseContext, e);
    }

    /**
     * 统计页面结束
     * 
     * @param pageName
     *            页面名称
     */
    public static void onPageEnd(String pageName) {
        // Pair it with onPageStart using the same pageName.
        TCAgent.onPageEnd(baseContext, pageName);
    }

    /**
     * 统计页面开始
     * 
     * @param pageName
     *            页面名称
     */
    public static void onPageStart(String pageName) {
        TCAgent.onPageStart(baseContext, pageName);
    }

    /**
     * 统计一个event事件被单独调用的情况
     * 
     * @param eventId
     *            在 talkingData的配置的ID
     */
    public static void onEvent(String eventId) {
        TCAgent.onEvent(baseContext, eventId);
    }

    /**
     * 统计一个event事件被单独调用的情况
     * 
     * @param eventId
     *            在 talkingData的配置的ID
     * @param eventLabel
     *            在 talkingData后台配置的label
     */
    public static void onEvent(String eventId, String eventLabel) {
        TCAgent.onEvent(baseContext, eventId, eventLabel);
    }

    /**
     * 
     * @param eventId
     *            在 talkingData的配置的ID
     * @param eventLabel
     *            在 talkingData后台配置的label
     * @param map
     *            参数
     */
    public static void onEvent(String eventId, String eventLabel, Map<String, String> map) {
        TCAgent.onEvent(baseContext, eventId, eventLabel, map);
    }
    
    /**
     * 设置等级（空实现）
     * 
     * @param level
     *            等级
     */
    public static void setPlayerLevel(String level) {
    }

    /**
     * 设置用户信息（空实现）
     * 
     * @param id
     *            账号
     * @param age
     *            年龄
     * @param gender
     *            性别
     * @param source
     *            来源
     */
    public static void setPlayerInfo(String id, int age, int gender, String source) {
    }

    // 统计开始关卡（空实现）
    public static void startLevel(String level) {
    }

    // 统计结束关卡（空实现）
    public static void finishLevel(String level) {
    }

    // 统计失败关卡（空实现）
    public static void failLevel(String level) {
    }

    /**
     * 统计充值的情况（空实现）
     * 
     * @param billingId
     *            计费点ID
     * @param coin
     *            虚拟货币个数
     */
    public static void pay(int billingId, double coin) {
    }

    /**
     * 统计充值的情况（空实现）
     * 
     * @param money
     *            现金消费
     * @param coin
     *            拥有的虚拟货币个数
     * @param source
     *            现金和虚拟币的记录方式
     */
    public static void pay(double money, double coin, int source) {
    }

    /**
     * 统计充值购买道具的情况（空实现）
     * 
     * @param billingId
     *            计费点ID
     * @param item
     *            道具名称
     * @param number
     *            道具个数
     * @param price
     *            道具单价
     */
    public static void pay(int billingId, String item, int number, double price) {
    }

    /**
     * 统计充值购买道具的情况（空实现）
     * 
     * @param money
     *            现金
     * @param item
     *            道具名称
     * @param number
     *            道具个数
     * @param price
     *            道具单价
     * @param source
     *            支付的方式
     */
    public static void pay(double money, String item, int number, double price, int source) {
    }

    /**
     * 统计购买道具的情况（空实现）
     * 
     * @param item
     *            道具名称
     * @param number
     *            道具个数
     * @param price
     *            道具单价
     */
    public static void buy(String item, int number, double price) {
    }

    /**
     * 统计使用道具的情况（空实现）
     * 
     * @param item
     *            道具名称
     * @param number
     *            道具个数
     * @param price
     *            道具单价
     */
    public static void use(String item, int number, double price) {
    }

    /**
     * 增加虚拟币的途径（空实现）
     * 
     * @param coin
     *            虚拟币个数
     * @param trigger
     *            增加虚拟币的方式
     */
    public static void bonus(double coin, int trigger) {
    }

    /**
     * 获得道具的途径统计（空实现）
     * 
     * @param item
     *            道具名称
     * @param num
     *            道具个数
     * @param price
     *            道具单价
     * @param trigger
     *            取得道具的方式
     */
    public static void bonus(String item, int num, double price, int trigger) {
    }

    // 用户登录（空实现）
    public static void onProfileSignIn(String login) {
    }

    // 用户登出（空实现）
    public static void onProfileSignOff() {
    }
}
