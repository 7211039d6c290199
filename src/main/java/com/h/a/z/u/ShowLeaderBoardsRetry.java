package com.h.a.z.u;

/**
 * Deferred call that shows the given leaderboard once the Facade completion fires.
 */
class ShowLeaderBoardsRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final String val$leaderBoardId;

    ShowLeaderBoardsRetry(IvyCloud ivyCloud, String leaderBoardId) {
        this.this$0 = ivyCloud;
        this.val$leaderBoardId = leaderBoardId;
    }

    @Override
    public void success() {
        this.this$0.showLeaderBoards(this.val$leaderBoardId);
    }
}
