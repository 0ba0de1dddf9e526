// Stand-in for the JVerification SDK's auth page event callback (the page never opens).
package cn.jiguang.verifysdk.api;

public abstract class AuthPageEventListener {
    public abstract void onEvent(int cmd, String message);
}
