/*
 * Shows one sales offer as an overlay on the activity. First it decides whether the bill may be
 * offered again. It then builds or reuses the container held by IvyCloud, inflates the offer
 * layout into it with a scale-up animation, starts a one-second countdown timer, loads the
 * downloaded image and wires the image and close button. The container, window params, layout
 * params and timer are stored on IvyCloud, so later offers reuse one container and replace its
 * contents.
 */
package com.h.a.z.u;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.h.a.z.u.df.PluginConfig;

import java.io.FileInputStream;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Builds and shows the sales overlay for one offer. It does view work, so it must run on the UI
 * thread. An exception is printed and hides the overlay.
 */
class ShowSalesRunnable implements Runnable {
    final IvyCloud cloud;
    private final Activity val$context;
    private final int val$end;
    private final int val$idx;
    private final String val$imgPath;
    private final int val$type;
    /**
     * Key both into paymentInfo and into the BILLING_SUCCESS_ flag written by SalesPaymentResult.
     */
    private final int val$billingId;

    ShowSalesRunnable(IvyCloud cloud, int billingId, Activity activity, int idx, String imgPath, int end, int type) {
        this.cloud = cloud;
        this.val$billingId = billingId;
        this.val$context = activity;
        this.val$idx = idx;
        this.val$imgPath = imgPath;
        this.val$end = end;
        this.val$type = type;
    }

    @Override
    public void run() {
        try {
            JSONObject bi = Facade.Instance().paymentInfo();
            boolean repeat = true;
            // A bill with no paymentInfo entry stays repeatable. With an entry, repeat is "repeat"
            // > 0, which defaults to 1, so {"repeat":0} makes the offer one-time.
            JSONObject obj = bi.optJSONObject(String.valueOf(this.val$billingId));
            if (obj != null) {
                repeat = obj.optInt("repeat", 1) > 0;
            }
            // Shown if repeatable, or if one-time and not yet bought. For example, repeat 0 with
            // BILLING_SUCCESS_7 true skips the overlay entirely and reports nothing.
            if (repeat || !PluginConfig.getDB("BILLING_SUCCESS_" + this.val$billingId, false)) {
                Resources r = this.val$context.getResources();
                String pkgName = this.val$context.getPackageName();
                // getIdentifier finds the layout by name at run time. It returns 0 when the layout
                // is absent, and inflating 0 throws, which lands in the catch.
                FrameLayout pview = (FrameLayout) this.val$context.getLayoutInflater().inflate(r.getIdentifier("i_vy_ad_sales", "layout", pkgName),null);
                // The container is created once and then kept. Window params are created only
                // together with a first container, and only if none exist yet.
                if (IvyCloud.getSalesContainer(this.cloud) == null) {
                    if (IvyCloud.getSalesWindowParams(this.cloud) == null) {
                        IvyCloud.setSalesWindowParams(this.cloud, new WindowManager.LayoutParams());
                    }
                    IvyCloud.setSalesContainer(this.cloud, new RelativeLayout(this.val$context));
                }
                IvyCloud.getSalesContainer(this.cloud).setClickable(true);
                // Layout params are new on each show, and CENTER_IN_PARENT is added to them below.
                IvyCloud.setSalesLayoutParams(this.cloud, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                // Attached to the window only once. On later shows the container already has a
                // parent, and adding it again would throw.
                if (IvyCloud.getSalesContainer(this.cloud).getParent() == null) {
                    this.val$context.getWindow().addContentView(IvyCloud.getSalesContainer(this.cloud), IvyCloud.getSalesWindowParams(this.cloud));
                }
                // Removes the previous offer so the container holds only this one.
                IvyCloud.getSalesContainer(this.cloud).removeAllViews();
                IvyCloud.getSalesLayoutParams(this.cloud).addRule(RelativeLayout.CENTER_IN_PARENT);
                IvyCloud.getSalesContainer(this.cloud).addView(pview, IvyCloud.getSalesLayoutParams(this.cloud));
                IvyCloud.getSalesContainer(this.cloud).bringToFront();
                IvyCloud.getSalesContainer(this.cloud).bringChildToFront(pview);
                // ARGB black at alpha 0xB3 (179 of 255, about 70% opaque), dimming the screen
                // behind the offer.
                pview.setBackgroundColor(0xB3000000);
                IvyCloud.getSalesContainer(this.cloud).setVisibility(View.VISIBLE);
                // Grows from half to full size around its own centre in 300 ms. The overshoot
                // briefly passes full size, and fillAfter keeps the final scale.
                Animation smallToBig = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                smallToBig.setDuration(300);
                smallToBig.setFillAfter(true);
                smallToBig.setInterpolator(new OvershootInterpolator());
                // If the layout has a child tagged _animation, only that child is animated.
                // Otherwise the whole container is.
                View aniView=IvyCloud.getSalesContainer(this.cloud).findViewWithTag("_animation");
                if(aniView!=null){
                    aniView.startAnimation(smallToBig);
                }else{
                    IvyCloud.getSalesContainer(this.cloud).startAnimation(smallToBig);
                }
                Facade.Instance().trackEvent("SALES_SHOW", String.valueOf(this.val$idx), 0L);
                TextView text = (TextView) pview.findViewWithTag("lefttime");
                // Any language code starting with "zh" counts as Chinese for the countdown text.
                boolean isZh = Facade.getLangCode().startsWith("zh");
                // A new Timer is stored on each show. Delay 0 makes the first tick run at once,
                // then every 1000 ms.
                IvyCloud.setSalesTimer(this.cloud, new Timer());
                TimerTask dlamTimer = new SalesTimerTask(this, this.val$context, this.val$end, text, isZh);
                IvyCloud.getSalesTimer(this.cloud).schedule(dlamTimer, 0, 1000);
                // The layout needs views tagged imgview and closebtn. If either is missing, it
                // throws, the remaining setup is abandoned and the overlay hidden.
                ImageView image = (ImageView) pview.findViewWithTag("imgview");
                // A missing file throws, and the catch hides the overlay. decodeStream returns
                // null for data it cannot decode, which leaves the image blank.
                FileInputStream fis = new FileInputStream(this.val$imgPath);
                Bitmap bmp = BitmapFactory.decodeStream(fis);
                fis.close();
                image.setImageBitmap(bmp);
                image.setClickable(true);
                // The click listener gets the offer type, billing id, the repeat decision computed
                // above and idx.
                image.setOnClickListener(new SalesImageClickListener(this, this.val$type, this.val$billingId, repeat, this.val$idx));

                // Searched from the container, not pview. After removeAllViews, pview is the
                // container's only child, so this finds pview's close button.
                View btn=IvyCloud.getSalesContainer(this.cloud).findViewWithTag("closebtn");
                btn.setClickable(true);
                btn.setOnClickListener(new SalesCloseListener(this));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An overlay left half set up (no image or close handler) is hidden as the close
            // button would.
            if (IvyCloud.getSalesContainer(this.cloud) != null) {
                new SalesCloseListener(this).onClick(null);
            }
        }
    }
}
