package app.ui.messages;

import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.quick.business.constant.MyEvents;
import com.quick.business.ui.home.activity.MessageCenterActivity;

public final class MessageObserver implements Observer {

    public final int type;
    public final MessageCenterActivity activity;

    public MessageObserver(MessageCenterActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        // Type 0 refreshes and also posts the message type just read on UPDATE_ALL_MESSAGE, while
        // any other type only refreshes. The value must be a non-null Boolean, or the cast or
        // unboxing throws.
        switch (type) {
            case 0:
                if ((Boolean) value) {
                    activity.viewModel.loadUnreadCount();
                    LiveEventBus.get(MyEvents.UPDATE_ALL_MESSAGE).post(activity.messageType);
                }
                break;
            default:
                if ((Boolean) value) {
                    activity.viewModel.loadUnreadCount();
                }
                break;
        }
    }
}
