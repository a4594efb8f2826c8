/*
 * Sends signed HTTP requests through OkGo. Each static method first checks network availability,
 * and if there is none it shows a toast and returns. Otherwise it adds the common headers, signs
 * the parameter map and executes the request with the caller's tag and StringCallback. Signing is
 * the same in all three methods: build sign text from the map, pass its UTF-8 bytes to
 * Algorithm.Enc, hex-encode the result and store it under "sign". Any exception while signing or
 * building is caught inside the method, which then ends without reaching the callback.
 */
package app.base.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.gm.Algorithm;
import com.dortara.sfrz_android.base.ActivityStack;
import com.dortara.sfrz_android.utils.AppInfoUtils;
import com.dortara.sfrz_android.utils.DialogUtils;
import com.dortara.sfrz_android.utils.HttpClientConfig;

import java.io.File;
import java.util.HashMap;

import org.json.JSONObject;

public class ApiRequest {


    /**
     * Builds a GET request carrying the signed params as query parameters. The caller's map is
     * modified in place and gains a "sign" entry.
     */
    public static void post(String url, HashMap<String, String> params, Object tag, StringCallback callback) {
        if (!AppInfoUtils.isNetworkAvailable()) {
            DialogUtils.showToast(ActivityStack.getInstance().currentActivity(),"请在设置中打开网络");
            return;
        }

        //添加公共header
        try{
            // Called on every request, before signing and before the request object is built.
            HttpClientConfig.addCommonHeaders();
            //添加公共参数
            HttpParams stringParams = new HttpParams();
            if(params != null) {
                // The sign text is built before "sign" is put into the map, so the signature never
                // covers itself. A non-null map gets no timestamp added.
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);
            }else{
                // With no params the method still signs a map: a new one holding only "timestamp",
                // the current epoch milliseconds as a decimal string. The request then carries
                // timestamp and sign.
                params = new HashMap<>();
                String timestamp = System.currentTimeMillis() + "";
                params.put("timestamp", timestamp);
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);
            }
            stringParams.put(params);
            // The tag lets the caller cancel this request later through OkGo by the same tag.
            GetRequest getRequest = OkGo.get(url).tag(tag);
            getRequest.params(stringParams);
            getRequest.execute(callback);
        }catch (Exception e){
        }
    }

    /**
     * Signs exactly as post does, but sends the signed map, including "sign", as a JSON object in
     * the body of a POST.
     */
    public static void postJson(String url, HashMap<String, String> params, Object tag, StringCallback callback) {
        if (!AppInfoUtils.isNetworkAvailable()) {
            DialogUtils.showToast(ActivityStack.getInstance().currentActivity(),"请在设置中打开网络");
            return;
        }

        //添加公共header
        try{
            HttpClientConfig.addCommonHeaders();
            JSONObject jsonParams = new JSONObject();

            if(params != null) {
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);
                // org.json copies the string map into a flat JSON object, e.g.
                // {"timestamp":"…","sign":"…"}.
                jsonParams = new JSONObject(params);
            }else{
                params = new HashMap<>();
                String timestamp = System.currentTimeMillis() + "";
                params.put("timestamp", timestamp);
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);
                jsonParams = new JSONObject(params);
            }
            PostRequest postRequest = OkGo.post(url).tag(tag);
            postRequest.upJson(jsonParams);
            postRequest.execute(callback);
        }catch (Exception e){
        }
    }

    /**
     * Sends a multipart POST. Each fileParams entry becomes a file part under its key, then the
     * signed string params are added. Only params enter the signature; files are not signed.
     */
    public static void upload(String url, HashMap<String, String> params, HashMap<String, File> fileParams, Object tag, StringCallback callback) {
        if (!AppInfoUtils.isNetworkAvailable()) {
            DialogUtils.showToast(ActivityStack.getInstance().currentActivity(),"请在设置中打开网络");
            return;
        }

        try{
            HttpClientConfig.addCommonHeaders();
            if(params != null) {
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);

            }else{
                params = new HashMap<>();
                String timestamp = System.currentTimeMillis() + "";
                params.put("timestamp", timestamp);
                String signtext = AppInfoUtils.createSignContent(params);
                String sign = AppInfoUtils.bytesToHex(new Algorithm().Enc(signtext.getBytes("UTF-8")));
                params.put("sign", sign);
            }
            HttpParams stringParams = new HttpParams();
            stringParams.put(params);
            PostRequest postRequest = OkGo.post( url).tag(tag);
            // fileParams is dereferenced without a check, so it must not be null.
            for (String key : fileParams.keySet()) {
                postRequest.params( key, fileParams.get(key));
            }
            postRequest.params(stringParams);
            postRequest.execute(callback);
        }catch (Exception e){
        }
    }
}
