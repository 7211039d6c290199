/*
 * Adaptor for the GameInterface billing SDK. onCreate initializes the SDK and sets the type to 2.
 * doBilling maps a numeric billing id to the SDK item index stored in the JSON payment info. The
 * SDK later answers through onResult, which reports to the shared callback under the id saved in
 * billingId. Quitting is handed to the SDK's exit dialog, which replies through onConfirmExit or
 * onCancelExit.
 */
package com.h.a.z.u.f.cm;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.h.a.z.u.Facade;
import com.h.a.z.u.f.AbsPaymentAdaptor;
import com.h.a.z.u.u.PluginUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ExitRunnable;

public class PaymentAdaptor extends AbsPaymentAdaptor implements GameInterface.GameExitCallback, GameInterface.IPayCallback {
    public static final String TAG = "CM Payment Adaptor";
    /**
     * Holds the id of the most recent doBilling call. onResult reports against whatever value it
     * holds when the SDK answers.
     */
    private int billingId;

    public static Activity getActivity(PaymentAdaptor adaptor) {
        return adaptor.context;
    }

    @Override
    public boolean onCreate(Activity activity, JSONObject data) {
        super.onCreate(activity, data);
        this._type = 2;
        GameInterface.initializeApp(activity);
        return true;
    }

    @Override
    public boolean onQuit() {
        GameInterface.exit(context, this);
        return true;
    }

	@Override
	public void onConfirmExit() {
		context.finish();
		// finish() does not end this method, so ExitRunnable is still queued after the Activity is
		// told to close.
		context.runOnUiThread(new ExitRunnable(this));
	}

	@Override
	public void onCancelExit() {
		
	}

    @Override
    public void doBilling(int id, int buyCount, String sign) {
        JSONObject data = null;
        try {
            // Entries are keyed by the decimal id, so id 3 reads paymentInfo["3"]. A missing key
            // throws and leaves data null.
            data = paymentInfo.getJSONObject(String.valueOf(id));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(data == null) {
        	// An unknown id is reported as a cancel under the caller's id, and the SDK is never
        	// contacted.
        	Facade.Instance().trackEvent("IAP", "CHINAMOBILE_CANCEL", 0L);
        	if(callback != null)
        		callback.onCancel(id);
        } else {
        	try {
        		PluginUtils.println("Do Billding : " + data.toString());
        		// Saved before the call because the outcome arrives later in onResult, which
        		// carries no billing id of its own.
        		billingId = id;
        		GameInterface.doBilling(context, 
        				2,
        				0,
        				data.getString("index"), 
        				null, this);
        	} catch (JSONException e) {
        		e.printStackTrace();
        	}
        }
    }

    @Override
    public boolean isBillingPurchased(int id) {
        boolean result = false;
        try {
            // A missing entry or index field yields false rather than an error.
            result = GameInterface.getActivateFlag(paymentInfo.getJSONObject(String.valueOf(id)).getString("index"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResult(int resultCode, String arg1, Object arg2) {
    	PluginUtils.println("Payment onResult : " + resultCode + " : " + billingId);
    	if(callback == null) {
    		return ;
    	}
        // Code 1 means success and 2 means failure. Any other code, for example 3, counts as a
        // cancel, and each case is also logged as an IAP tracking event.
        switch (resultCode) { 
        case  1:
            //购买成功
            //用户可更新游戏数据
        	Facade.Instance().trackEvent("IAP", "CHINAMOBILE_SUCCESS", 0L);
        	if(callback != null)
        		callback.onSuccess(billingId);
            break;        
        case  2:
            //购买失败
            //不应更新游戏数据
        	Facade.Instance().trackEvent("IAP", "CHINAMOBILE_FAILED", 0L);
        	if(callback != null)
        		callback.onFailure(billingId);
            break;        
        default:  
            //购买操作取消
            //不应更新游戏数据
        	Facade.Instance().trackEvent("IAP", "CHINAMOBILE_CANCEL", 0L);
        	if(callback != null)
        		callback.onCancel(billingId);
        	break;
        }  
    }

    @Override
    public boolean isMusicOn() {
        return GameInterface.isMusicEnabled();
    }

    @Override
    public boolean moreGame() {
        //显示更多游戏
        GameInterface.viewMoreGames(context);
        return true;
    }
}
