/*
 * A bridge handler for the page's getCode call. It checks the QR text and, for type 2 codes,
 * confirms the file hash against its encrypted copy. If they match, it hands the fields to
 * WkSignwebviewActivity.handleSignRequest.
 */
package com.dortara.sfrz_android.activity.home.ViewController;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.dortara.sfrz_android.base.UserStore;
import com.dortara.sfrz_android.mainmodel.UserData;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.RsaDecryptor;

import java.util.HashMap;

class SignQrHandler implements BridgeHandler {
    final WkSignwebviewActivity activity;

    SignQrHandler(WkSignwebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handler(String data, CallBackFunction returnCallback) {
        // The pattern caps the type at nine digits so parseInt cannot overflow. For example,
        // "KZB:2:b:o:h:e" splits into six parts with type 2.
        if (data.matches("KZB:\\d{1,9}(:.*)?")) {
            String[] arr = data.split(":");
            int servertype = Integer.parseInt(arr[1]);
            // Other types, or fewer than six parts, are ignored without a message. split drops
            // trailing empty fields, so a code ending in ":" can fall short of six parts.
            if (servertype == 2 && arr.length >= 6) {
                UserData userData = UserStore.getInstance(activity).getUser();
                String bizNo = arr[2];
                String openId = arr[3];
                String fileHash = arr[4];
                String fileHashEncrypted = arr[5];
                String realhash = RsaDecryptor.decryptByPrivateKey(fileHashEncrypted, userData.getServerprikey());
                // The hash is accepted only if decrypting the encrypted copy with the user's
                // stored server private key gives exactly the plain value.
                if (fileHash.equals(realhash)) {
                    HashMap<String, String> paramMap = new HashMap<>();
                    paramMap.put("bizNo", bizNo);
                    paramMap.put("openId", openId);
                    paramMap.put("fileHash", fileHash);
                    paramMap.put("fileHashEncrypted", fileHashEncrypted);


                    activity.handleSignRequest(paramMap, returnCallback);
                } else {
                    DialogUtils.showToast(activity, "密钥不匹配");
                }
            }
        } else {
            DialogUtils.showToast(activity, "二维码格式有误");

        }
    }
}
