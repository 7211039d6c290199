/*
 * Static bridge that native game code calls to reach the Java side: each public static method
 * converts its arguments and forwards them to one of two singletons, Facade for ads, billing,
 * sharing, music and quitting, and IvyCloud for leaderboards, mail, names, notices, sales, time
 * and sign-in. Most cloud requests get a fresh JNI_OnDataLoadedHandler carrying one CALLBACK_
 * constant, so one handler class serves many request kinds and the integer tells them apart. Mail
 * checks, name and score submits and code and mail verification use their own handler classes
 * instead. The native methods are the entry points back into the native library, and they take the
 * same kind of integer id, a flag or a result code.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;
import com.h.a.z.u.f.IPaymentResult;
import com.h.a.z.u.u.CommonUtil;

import unnamed.CodeVerifyHandler;
import unnamed.MailVerifyHandler;
import unnamed.NameSubmitHandler;
import unnamed.NewMailHandler;
import unnamed.PaymentResultListener;
import unnamed.ScoreSubmitHandler;

public class JNIApi {
    /**
     * Request-kind ids from 0 to 13; each value is distinct, which must hold if one id is to name
     * one kind of cloud request.
     */
    static final int CALLBACK_ALL_LEADERBOARDS_DATA = 3;
    static final int CALLBACK_ALL_LEADERBOARD_TITLES = 6;
    static final int CALLBACK_EXTRA = 13;
    static final int CALLBACK_FEEDBACK = 7;
    static final int CALLBACK_LEADERBOARD_COUNT = 4;
    static final int CALLBACK_LEADERBOARD_DATA = 2;
    static final int CALLBACK_LEADERBOARD_TITLE = 5;
    static final int CALLBACK_MAIL = 10;
    static final int CALLBACK_MSEC_TIME = 12;
    static final int CALLBACK_NAME = 9;
    static final int CALLBACK_NOTICE = 8;
    static final int CALLBACK_SALES = 11;
    static final int CALLBACK_SIGN_IN = 0;
    static final int CALLBACK_UNUSED_1 = 1;
    static final int ERROR_NO_NETWORK = 1000;
    static final int ERROR_SERVER = 1002;
    static final int ERROR_TIMEOUT = 1001;
    static final int ERROR_UNKNOWN = 1003;
    /**
     * One listener shared by every billing call; doBilling installs it again on the Facade each
     * time.
     */
    static IPaymentResult paymentCallback = new PaymentResultListener();
    static final int STATE_DONE = 3;
    static final int STATE_IDLE = 0;
    static final int STATE_PAUSED = 2;
    static final int STATE_RUNNING = 1;

    public static void Toast(String message) {
        CommonUtil.Toast(message);
    }

    public static void closeBanner() {
        Facade.Instance().closeBanner();
    }

    public static void doBilling(int index) {
        // The callback is set before the purchase starts, so a result that arrives right after
        // doBilling already has this listener to go to.
        Facade.Instance().setPaymentCallback(paymentCallback);
        Facade.Instance().doBilling(index);
    }

    public static void feedbackIvyCloud(int type, String title, String message) {
        // CONTACT_TYPE.valueOf here takes an int, so it is the enum's own method, not the String
        // lookup every enum has; what an unknown number does depends on that method.
        IvyCloud.Instance().feedbackCloud(IMyCloud.CONTACT_TYPE.valueOf(type), title, message, new JNI_OnDataLoadedHandler(CALLBACK_FEEDBACK));
    }

    public static String getIvyUID() {
        return IvyCloud.Instance().getUID();
    }

    /**
     * Native entry point that takes the new-mail flag as a boolean.
     */
    public static native void hasNewMail(boolean hasMail);

    public static void hideAd(int mode) {
        // The int mode is mapped through AD_MODE.valueOf(int) in the same way as the contact type
        // above.
        Facade.Instance().hideAd(IAd.AD_MODE.valueOf(mode));
    }

    public static boolean isMusicOn() {
        return Facade.Instance().isMusicOn();
    }

    /**
     * Native failure path; callbackId has the same int type as the CALLBACK_ constants given to
     * the handlers.
     */
    public static native void onDataLoadedFailure(int callbackId, String message);

    public static native void onDataLoadedSuccess(int callbackId, String data);

    public static native void onFreeCoin(int coins);

    /**
     * Native entry point taking the purchase index and an integer result code.
     */
    public static native void onPaymentResult(int index, int resultCode);

    public static void onQuit() {
        Facade.Instance().onQuit();
    }

    public static native void onVerifyCode(boolean verified);

    public static native void onVerifyMail(boolean verified);

    public static void requestIvyAllLeaderBoardsData(int offset, int limit) {
        // Offset and limit pass through unchanged.
        IvyCloud.Instance().requestAllLeaderBoardsData(offset, limit, new JNI_OnDataLoadedHandler(CALLBACK_ALL_LEADERBOARDS_DATA));
    }

    public static void requestIvyAllLeaderBoardsTitles(String language) {
        IvyCloud.Instance().requestAllLeaderBoardsTitles(language, new JNI_OnDataLoadedHandler(CALLBACK_ALL_LEADERBOARD_TITLES));
    }

    /**
     * Both requestIvyExtra overloads report under CALLBACK_EXTRA, so that id alone cannot tell
     * which overload made the request.
     */
    public static void requestIvyExtra(int extraId) {
        IvyCloud.Instance().requestExtra(extraId, new JNI_OnDataLoadedHandler(CALLBACK_EXTRA));
    }

    public static void requestIvyExtra(int extraId, String info) {
        IvyCloud.Instance().requestExtra(extraId, info, new JNI_OnDataLoadedHandler(CALLBACK_EXTRA));
    }

    public static void requestIvyHasNewMail() {
        // Uses a dedicated NewMailHandler, not an id-tagged handler, so this result is not keyed
        // by a CALLBACK_ value.
        IvyCloud.Instance().requestHasNewMail(new NewMailHandler());
    }

    public static void requestIvyLeaderBoardsCount(String id) {
        IvyCloud.Instance().requestLeaderBoardsCount(id, new JNI_OnDataLoadedHandler(CALLBACK_LEADERBOARD_COUNT));
    }

    public static void requestIvyLeaderBoardsData(String id, int offset, int limit) {
        IvyCloud.Instance().requestLeaderBoardsData(id, offset, limit, new JNI_OnDataLoadedHandler(CALLBACK_LEADERBOARD_DATA));
    }

    public static void requestIvyLeaderBoardsTitle(String id, String language) {
        IvyCloud.Instance().requestLeaderBoardsTitle(id, language, new JNI_OnDataLoadedHandler(CALLBACK_LEADERBOARD_TITLE));
    }

    public static void requestIvyMSecTime() {
        IvyCloud.Instance().requestMSecTime(new JNI_OnDataLoadedHandler(CALLBACK_MSEC_TIME));
    }

    public static void requestIvyMail(int offset, int limit) {
        IvyCloud.Instance().requestMail(offset, limit, new JNI_OnDataLoadedHandler(CALLBACK_MAIL));
    }

    public static void requestIvyName() {
        IvyCloud.Instance().requestName(new JNI_OnDataLoadedHandler(CALLBACK_NAME));
    }

    public static void requestIvyNotice() {
        IvyCloud.Instance().requestNotice(new JNI_OnDataLoadedHandler(CALLBACK_NOTICE));
    }

    /**
     * allAds is passed through as given; offset pages through the sales list.
     */
    public static void requestIvySales(int offset, boolean allAds) {
        IvyCloud.Instance().requestSales(offset, allAds, new JNI_OnDataLoadedHandler(CALLBACK_SALES));
    }

    public static void share(String title, String message, boolean saveFriend) {
        Facade.Instance().share(title, message, saveFriend);
    }

    public static void share(boolean saveFriend) {
        Facade.Instance().share(saveFriend);
    }

    public static void showAd(int mode, int pos) {
        // The third argument is always null here, as in showBanner and showInterstitial.
        Facade.Instance().showAd(IAd.AD_MODE.valueOf(mode), IAd.AD_POS.valueOf(pos), null);
    }

    public static void showBanner(int pos) {
        Facade.Instance().showBanner(IAd.AD_POS.valueOf(pos), null);
    }

    public static void showFreeCoin() {
        Facade.Instance().showFreeCoin();
    }

    public static void showInterstitial(int pos) {
        Facade.Instance().showInterstitial(IAd.AD_POS.valueOf(pos), null);
    }

    public static void showIvyAllLeaderBoards() {
        IvyCloud.Instance().showAllLeaderBoards();
    }

    public static void showIvyLeaderBoards(String id) {
        IvyCloud.Instance().showLeaderBoards(id);
    }

    public static void showMoreGame() {
        Facade.Instance().showMoreGame();
    }

    public static void signInIvyCloud(String appPubKey) {
        // The key is passed as given.
        IvyCloud.Instance().signInCloud(appPubKey, new JNI_OnDataLoadedHandler(CALLBACK_SIGN_IN));
    }

    public static void submitIvyName(String name) {
        IvyCloud.Instance().submitName(name, new NameSubmitHandler());
    }

    public static void submitIvyScore(String id, long score) {
        // This overload hands IvyCloud no handler, so no result for it is delivered through this
        // class; the three-argument form below adds info and a ScoreSubmitHandler.
        IvyCloud.Instance().submitScore(id, score);
    }

    public static void submitIvyScore(String id, long score, String info) {
        IvyCloud.Instance().submitScore(id, score, info, new ScoreSubmitHandler());
    }

    public static void verifyIvyCode(String msg) {
        // The code string is passed through unchanged with its own CodeVerifyHandler.
        IvyCloud.Instance().verifyCode(msg, new CodeVerifyHandler());
    }

    public static void verifyIvyMail(String msg) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric msg, such as
        // "12a", before IvyCloud is called; "42" becomes 42.
        IvyCloud.Instance().verifyMail(Integer.parseInt(msg), new MailVerifyHandler());
    }
}
