package unnamed;

import com.h.a.z.u.f.AbsPaymentAdaptor;

/**
 * Ends the process once the billing channel has confirmed the exit and the activity is finished.
 */
public final class ExitRunnable implements Runnable {
	final AbsPaymentAdaptor adaptor;

	public ExitRunnable(AbsPaymentAdaptor adaptor) {
		this.adaptor = adaptor;
	}

	@Override
	public void run() {
		adaptor.onDestroy();
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
