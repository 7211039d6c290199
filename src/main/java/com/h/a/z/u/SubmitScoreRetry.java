/*
 * Retries a score submit: on the Facade completion listener's success it calls
 * IvyCloud.submitScore again with the stored leaderboard id, score, data and listener, in that
 * order.
 */
package com.h.a.z.u;

class SubmitScoreRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String data;
    private final String leaderboardId;
    private final IMyCloud.OnSubmitListener listener;
    private final long score;

    SubmitScoreRetry(IvyCloud cloud, String leaderboardId, long score, String data, IMyCloud.OnSubmitListener onSubmitListener) {
        this.cloud = cloud;
        this.leaderboardId = leaderboardId;
        this.score = score;
        this.data = data;
        this.listener = onSubmitListener;
    }

    @Override
    public void success() {
        this.cloud.submitScore(this.leaderboardId, this.score, this.data, this.listener);
    }
}
