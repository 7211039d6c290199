package com.h.a.z.u;

class QuietSubmitScoreRequest implements IMyCloud.OnDataLoadedListener {
    final IvyCloud this$0;
    private final String leaderboardId;
    private final long score;

    QuietSubmitScoreRequest(IvyCloud ivyCloud, String leaderboardId, long score) {
        this.this$0= ivyCloud;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void onSuccess(String data) {
        // Submits with empty info and a null listener, so the result is not reported.
        this.this$0.submitScore(this.leaderboardId, this.score, "", null);
    }

    /**
     * A failed load drops the score silently; nothing is retried or reported.
     */
    @Override
    public void onFailure(String message) {
    }
}
