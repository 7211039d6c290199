package com.h.a.z.u;

class QuietSubmitScoreRetry implements Facade.ICompleteListener {
    final IvyCloud this$0;
    private final String leaderboardId;
    private final long score;

    /**
     * Holds the score so the two-argument submitScore can run after completion.
     */
    QuietSubmitScoreRetry(IvyCloud ivyCloud, String leaderboardId, long score) {
        this.this$0= ivyCloud;
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public void success() {
        // This path has no listener, so its outcome is not reported.
        this.this$0.submitScore(this.leaderboardId, this.score);
    }
}
