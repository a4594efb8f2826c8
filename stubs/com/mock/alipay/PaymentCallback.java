/*
 * Stand-in for the password keypad's callback (com.mock.alipay.PaymentCallback; the keypad
 * library is not served by any registry). Names as the random-number screen's listener uses them.
 */
package com.mock.alipay;

public interface PaymentCallback {
    /** All digits have been entered; the keypad waits for showResult / setEnabled. */
    void onInputComplete(CharSequence password);

    /** The entered password was accepted and the keypad is done; the listener dismisses it. */
    void onClose();

    /** The user closed the keypad without finishing. */
    void onCancel();
}
