package app.valrelin.guider.view.message;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds the send arguments until subscription: intArg1 to intArg6 are sysMsgCode, sysMsgType,
 * msgObjCode, count, type and msgBoxGuiderCode; strArg1 is title, strArg2 msgContent.
 */
class SendMessageOnSubscribe implements Observable.OnSubscribe {
    final SysMessagePresenter presenter;
    final int intArg1;

    final int intArg2;

    final int intArg3;

    final int intArg4;

    final int intArg5;

    final int intArg6;

    final String strArg1;

    final String strArg2;

    SendMessageOnSubscribe(SysMessagePresenter presenter, int intArg1, int intArg2, int intArg3, int intArg4, int intArg5, int intArg6, String strArg1, String strArg2) {
        this.presenter = presenter;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
        this.intArg4 = intArg4;
        this.intArg5 = intArg5;
        this.intArg6 = intArg6;
        this.strArg1 = strArg1;
        this.strArg2 = strArg2;
    }

    @Override
    public void call(Object o) {
        sendMessage((Subscriber) o);
    }

    public void sendMessage(Subscriber<? super String> subscriber) {
        // The argument order must match sendSysMessage, with the guider id placed first.
        ApiClient.getInstance().sendSysMessage(String.valueOf(AppConfig.GuiderInfo.getGuiderId()), intArg1, intArg2, intArg3, intArg4, intArg5, intArg6, strArg1, strArg2, new SendMessageCallback(this, presenter.context, subscriber));
    }
}
