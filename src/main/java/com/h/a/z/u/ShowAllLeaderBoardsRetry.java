package com.h.a.z.u;

/**
 * Deferred call that runs showAllLeaderBoards once the Facade completion fires.
 */
class ShowAllLeaderBoardsRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;

    ShowAllLeaderBoardsRetry(IvyCloud ivyCloud) {
        this.this$0 = ivyCloud;
    }

    @Override
    public void success() {
        this.this$0.showAllLeaderBoards();
    }
}
