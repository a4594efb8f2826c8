// Stand-in for OkGo 3's com.lzy.okgo.model.HttpParams: string fields and file parts of a request.
package com.lzy.okgo.model;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;

public class HttpParams {

    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    public final LinkedHashMap<String, FileWrapper> fileParamsMap = new LinkedHashMap<>();

    public void put(Map<String, String> params) {
        if (params != null) {
            urlParamsMap.putAll(params);
        }
    }

    public void put(String key, File file) {
        // A second file under one key replaces the first here; OkGo keeps both.
        fileParamsMap.put(key, new FileWrapper(file, file.getName()));
    }

    public void put(HttpParams params) {
        if (params != null) {
            urlParamsMap.putAll(params.urlParamsMap);
            fileParamsMap.putAll(params.fileParamsMap);
        }
    }

    /** One file part: the file, the name sent for it and its content type (from the name). */
    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
            String type = URLConnection.getFileNameMap().getContentTypeFor(fileName);
            this.contentType = MediaType.parse(type != null ? type : "application/octet-stream");
        }
    }
}
