package com.tortelor.fingerlib.base;

/**
 * Result of one authenticate() run.
 */
public interface AttemptCallback {
    /** 指纹匹配成功 */
    void onSucceeded();

    /** 设备被锁定, 还没开始识别就失败了 */
    void onTooManyAttempts();

    /** 指纹不匹配, 还可以再试 attemptsLeft 次 */
    void onFailed(int attemptsLeft);

    /** 识别结束且失败 (次数用完或系统报错); isLockedOut 为系统锁定 */
    void onAuthError(boolean isLockedOut);
}
