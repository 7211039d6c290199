/*
 * Completion callback that repeats a sales request: when Facade calls success(), it calls
 * requestSales again with the idx, language, autoShow flag and data listener captured at
 * construction, so the original caller gets the repeated request's outcome.
 */
package com.h.a.z.u;

class SalesRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final boolean val$autoShow;
    private final int val$idx;
    private final IMyCloud.LANG_CODE val$lang;
    private final IMyCloud.OnDataLoadedListener val$listener;

    SalesRetry(IvyCloud cloud, int idx, IMyCloud.LANG_CODE langCode, boolean autoShow, IMyCloud.OnDataLoadedListener onDataLoadedListener) {
        this.cloud = cloud;
        this.val$idx = idx;
        this.val$lang = langCode;
        this.val$autoShow = autoShow;
        this.val$listener = onDataLoadedListener;
    }

    @Override
    public void success() {
        this.cloud.requestSales(this.val$idx, this.val$lang, this.val$autoShow, this.val$listener);
    }
}
