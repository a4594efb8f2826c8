// Stand-in for OkGo 3's com.lzy.okgo.request.PostRequest: a POST whose body is the JSON given to
// upJson, else multipart form data when files were added, else a urlencoded form of the params.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import org.json.JSONObject;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json;charset=utf-8");

    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(JSONObject jsonObject) {
        json = jsonObject.toString();
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(MEDIA_TYPE_JSON, json);
        } else if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                form.addEncoded(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.urlParamsMap.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (Map.Entry<String, HttpParams.FileWrapper> part : params.fileParamsMap.entrySet()) {
                HttpParams.FileWrapper wrapper = part.getValue();
                multipart.addFormDataPart(part.getKey(), wrapper.fileName, RequestBody.create(wrapper.contentType, wrapper.file));
            }
            body = multipart.build();
        }
        return builder.url(url).post(body).build();
    }
}
