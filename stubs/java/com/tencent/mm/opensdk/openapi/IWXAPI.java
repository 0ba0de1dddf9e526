// Stand-in for the WeChat SDK's API handle.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * sendReq takes only PayReq here, while the SDK's takes any BaseReq.
 */
public interface IWXAPI {
    /** False when the request could not be handed to WeChat. */
    boolean sendReq(PayReq req);
}
