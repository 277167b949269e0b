/*
 * Single-method callback that receives the entered code as one string.
 */
package callback;

/**
 * 验证码输入完成回调
 */
public interface InputListener {
    void onSuccess(String code);
}
