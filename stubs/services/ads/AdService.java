// Stand-in for an ad network's SDK (a closed outside service): a banner view, an interstitial and
// an offer wall, each a plain solid-colour placeholder with a word. It reports each one shown and
// closed to the listener it is given, and keeps the coins the player earns on the offer wall.
package services.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class AdService {
	public interface Listener {
		void onShown();

		void onClosed();
	}

	/** Coins one completed offer earns. */
	private static final int COINS_PER_OFFER = 100;

	private int coins;

	/** A banner; it reports shown when it reaches a window and closed when it leaves it. */
	public View createBanner(Context context, final Listener listener) {
		TextView banner = placeholder(context, "AD", Color.DKGRAY);
		banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
			@Override
			public void onViewAttachedToWindow(View v) {
				listener.onShown();
			}

			@Override
			public void onViewDetachedFromWindow(View v) {
				listener.onClosed();
			}
		});
		return banner;
	}

	/** Shows a full-screen interstitial; a tap or back closes it. */
	public Dialog showInterstitial(Activity activity, Listener listener) {
		TextView ad = placeholder(activity, "Interstitial", Color.BLUE);
		Dialog dialog = show(activity, ad, listener);
		ad.setOnClickListener(v -> dialog.dismiss());
		return dialog;
	}

	/** Shows the offer wall; a tap on the offer completes it, earning coins, and closes the wall. */
	public Dialog showOfferWall(Activity activity, Listener listener) {
		TextView offer = placeholder(activity, "Free coins", Color.rgb(0, 128, 0));
		Dialog dialog = show(activity, offer, listener);
		offer.setOnClickListener(v -> {
			synchronized (this) {
				coins += COINS_PER_OFFER;
			}
			dialog.dismiss();
		});
		return dialog;
	}

	/** The coins earned since the last call. */
	public synchronized int takeCoins() {
		int earned = coins;
		coins = 0;
		return earned;
	}

	private static Dialog show(Activity activity, View content, final Listener listener) {
		Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.setContentView(content);
		dialog.setOnShowListener(d -> listener.onShown());
		dialog.setOnDismissListener(d -> listener.onClosed());
		dialog.show();
		return dialog;
	}

	private static TextView placeholder(Context context, String word, int colour) {
		TextView view = new TextView(context);
		view.setText(word);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(colour);
		view.setGravity(Gravity.CENTER);
		return view;
	}
}
