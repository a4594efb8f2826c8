/*
 * Keeps a process-wide record of open activities so any code can find, query or finish them by
 * instance or class. Activities are appended with push, so the last element is the most recently
 * pushed one and the first is the oldest. The finish helpers call finish on the activities they
 * drop and then rebuild the stack around the one activity they keep. The backing stack is static
 * and only created on the first push, so every other method expects push to have run at least
 * once.
 */
package com.dortara.sfrz_android.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    private static ActivityStack instance;
    private static Stack<Activity> activityStack;//activity栈

    /**
     * Creates the single instance on the first call; no synchronization is applied.
     */
    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    private ActivityStack() {
    }

    //添加Activity到栈
    public void push(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);
    }

    /*
     *	获取指定的Activity
     */
    public Activity getActivity(Class<?> cls) {
        // Matches the exact class, not subclasses, and returns the oldest match. With no match it
        // falls back to the bottom activity, and firstElement throws if the stack is empty.
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return activityStack.firstElement();
    }

    /**
     * 结束指定的Activity
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.finish();
        }
    }


    /**
     * 结束指定类名的Activity
     */
    public void finishActivityOfClass(Class<?> cls) {
        Activity activity = null;
        // The loop keeps overwriting activity, so the most recently pushed instance of the class
        // is the one that gets finished.
        for (Activity ac : activityStack) {
            if (ac.getClass().equals(cls)) {
                activity = ac;
            }
        }


        if (activity != null) {
            activityStack.remove(activity);
            // finishActivity's own remove finds nothing left to remove, then it calls finish.
            finishActivity(activity);
        }
    }

    /**
     * 获取当前 最顶层 的Activity
     */
    public Activity currentActivity() {
        return activityStack.lastElement();
    }

    /**
     * 结束所有Activity，仅留下最后一个
     *
     * 强制栈只有一个Activity
     */
    public void finishAllExceptLast() {

        if (activityStack.size() > 1) {
            Activity activity = activityStack.lastElement();
            // With four entries lastIndex is 3, so indexes 0 to 2 are finished and index 3 is
            // kept.
            int lastIndex = activityStack.size()-1;
            for (int i = 0; i < lastIndex; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            // Clearing and re-adding leaves exactly the kept activity, without waiting for each
            // finished one to be removed individually.
            activityStack.clear();
            activityStack.add(activity);

        }

    }

    /**
     * 结束由第一个Activity外的所有Activity
     */
    public void finishAllExceptFirst() {
        if (activityStack.size() > 1) {
            Activity activity = activityStack.firstElement();
            int size = activityStack.size();
            for (int i = 1; i < size; i++) {
                if (activityStack.get(i) != null) {
                    activityStack.get(i).finish();
                }
            }
            activityStack.clear();
            activityStack.add(activity);
        }
    }

    /*
    通过类名 判断 栈内是否存在activity
     */
    public boolean hasActivity(Class<?> cls) {
        for (Activity activity : activityStack) {
            if (activity.getClass().equals(cls)) {
                return true;
            }
        }
        return false;
    }




}
