/*
 * Sends a system message when subscribed. The eight values captured at construction go to
 * ApiClient.sendSysMessage together with the current guider id as a string. SendMessageCallback
 * then turns the reply into the subscriber's success text or its error. The fields are final and
 * read only in sendMessage, so every subscription sends the same message again.
 */
package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds the send arguments until subscription.
 */
class SendMessageOnSubscribe implements Observable.OnSubscribe {
    final SysMessagePresenter presenter;
    final int sysMsgCode;

    final int sysMsgType;

    final int msgObjCode;

    final int count;

    final int type;

    final int msgBoxGuiderCode;

    final String title;

    final String msgContent;

    SendMessageOnSubscribe(SysMessagePresenter presenter, int sysMsgCode, int sysMsgType, int msgObjCode, int count, int type, int msgBoxGuiderCode, String title, String msgContent) {
        this.presenter = presenter;
        this.sysMsgCode = sysMsgCode;
        this.sysMsgType = sysMsgType;
        this.msgObjCode = msgObjCode;
        this.count = count;
        this.type = type;
        this.msgBoxGuiderCode = msgBoxGuiderCode;
        this.title = title;
        this.msgContent = msgContent;
    }

    @Override
    public void call(Object o) {
        sendMessage((Subscriber) o);
    }

    public void sendMessage(Subscriber<? super String> subscriber) {
        // The arguments must follow sendSysMessage's parameter order. Six of them are ints, so
        // swapping two of those still compiles and sends wrong values.
        ApiClient.getInstance().sendSysMessage(String.valueOf(AppConfig.GuiderInfo.getGuiderId()), sysMsgCode, sysMsgType, msgObjCode, count, type, msgBoxGuiderCode, title, msgContent, new SendMessageCallback(this, presenter.context, subscriber));
    }
}
