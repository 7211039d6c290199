/*
 * Completion listener that, once Facade reports success, calls the two-argument submitScore on the
 * cloud with the leaderboard id and score captured at construction.
 */
package com.h.a.z.u;

class QuietSubmitScoreRetry implements Facade.ICompleteListener {
    final IvyCloud cloud;
    private final String leaderboardId;
    private final long score;

    QuietSubmitScoreRetry(IvyCloud cloud, String leaderboardId, long score) {
        this.cloud = cloud;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void success() {
        this.cloud.submitScore(this.leaderboardId, this.score);
    }
}
