/*
 * Hands a single string of text to whoever implements onInput.
 */
package unnamed;

public interface InputCallback {
    void onInput(String text);
}
