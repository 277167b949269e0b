package callback;

/**
 * 验证码输入完成回调
 */
public interface InputListener {
    void onSucess(String code);
}
