/*
 * Receives a single content string through onSend.
 */
package unnamed;

public interface OnCommentSendListener {
    void onSend(String content);
}
