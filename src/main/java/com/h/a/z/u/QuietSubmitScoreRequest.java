/*
 * Submits a score once the request it listens to succeeds, passing an empty string and a null
 * listener to submitScore; a failure is ignored and nothing is submitted.
 */
package com.h.a.z.u;

class QuietSubmitScoreRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud cloud;
    private final String leaderboardId;
    private final long score;

    QuietSubmitScoreRequest(IvyCloud cloud, String leaderboardId, long score) {
        this.cloud = cloud;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void onSuccess(String data) {
        this.cloud.submitScore(this.leaderboardId, this.score, "", null);
    }

    @Override
    public void onFailure(String message) {
    }
}
