package app.callback;

/**
 * 选项监听接口
 */
public interface OptionSelectListener {

    /**
     * 选中选项回调
     * @param position 选中项的位置
     */
    void onOptionSelected(int position);
}
