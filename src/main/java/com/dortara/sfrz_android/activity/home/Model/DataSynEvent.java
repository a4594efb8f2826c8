package com.dortara.sfrz_android.activity.home.Model;

/**
 * EventBus 数据同步事件。type：1 刷新用户信息，2 人脸识别结果（重新识别），3 切换到应用页，
 * 4 打开设置口令页，5 结束应用列表刷新。
 */
public class DataSynEvent {

    /**
     * Starts at 0, which matches none of the listed types, until setType is called.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
