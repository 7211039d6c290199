/*
 * After Facade reports completion, calls showAllLeaderBoards on the cloud again.
 */
package com.h.a.z.u;

class ShowAllLeaderBoardsRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;

    ShowAllLeaderBoardsRetry(IvyCloud cloud) {
        this.cloud = cloud;
    }

    @Override
    public void success() {
        this.cloud.showAllLeaderBoards();
    }
}
