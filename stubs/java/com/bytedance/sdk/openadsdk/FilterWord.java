// Stand-in for the Pangle ad SDK's dislike reason.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
}
