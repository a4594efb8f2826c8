/*
 * Persists a single logged-in user as a Gson JSON string in a private SharedPreferences file,
 * using one shared editor for saves and clears. The singleton reads MyApplication's instance, so
 * it must first be requested after the application's onCreate has run in the main process.
 */
package com.dortara.sfrz_android.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dortara.sfrz_android.mainmodel.UserData;

public class UserStore {

    private static UserStore instance;
    private static SharedPreferences preferences;

    SharedPreferences.Editor editor;


    private UserStore() {
        Application application = MyApplication.getInstance();
        preferences = application.getSharedPreferences("huanengapp_data", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * The context argument is not read; the application instance supplies the preferences.
     */
    public static synchronized UserStore getInstance(Context context) {
        if (instance == null) {
            instance = new UserStore();
        }
        return instance;
    }

    public UserData getUser() {
        // With nothing saved, the string is empty and Gson returns null for empty input, so
        // callers get null when no user is stored.
        String userstr = preferences.getString("userstr", "");
        return new Gson().fromJson(userstr, UserData.class);
    }


    public void saveUser(UserData user) {
        editor.putString("userstr", new Gson().toJson(user));
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    public void clearUser(){
        // Clears every key in the preferences file, not only the user entry.
        editor.clear().commit();
    }


}
