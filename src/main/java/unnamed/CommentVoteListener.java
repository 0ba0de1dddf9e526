package unnamed;

/**
 * A vote on a comment: type 1 good, 2 bad.
 */
public interface CommentVoteListener {
    /**
     * commentId comes as a string, not a number.
     */
    void onVote(int type, String commentId);
}
