/*
 * Reopens one leaderboard after Facade reports completion: success() calls showLeaderBoards on the
 * cloud with the stored id.
 */
package com.h.a.z.u;

class ShowLeaderBoardsRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String val$leaderBoardId;

    ShowLeaderBoardsRetry(IvyCloud cloud, String leaderBoardId) {
        this.cloud = cloud;
        this.val$leaderBoardId = leaderBoardId;
    }

    @Override
    public void success() {
        this.cloud.showLeaderBoards(this.val$leaderBoardId);
    }
}
