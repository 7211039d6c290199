package com.h.a.z.u;

/**
 * Deferred call that runs showAllLeaderBoards once the Facade completion fires.
 */
class IvyCloud$5 implements Facade.ICompleteListener {
    final IvyCloud this$0;

    IvyCloud$5(IvyCloud ivyCloud) {
        this.this$0 = ivyCloud;
    }

    @Override
    public void success() {
        this.this$0.showAllLeaderBoards();
    }
}
