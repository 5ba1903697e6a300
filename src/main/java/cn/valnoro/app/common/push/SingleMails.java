package cn.valnoro.app.common.push;

import cn.valnoro.app.data.bean.InformMail;
import cn.valnoro.app.data.bean.Mails;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * The mails and system notices last loaded, shared by the screens. Each update posts a
 * RedPointEvent telling whether anything in them is unread.
 */
public final class SingleMails {

    private static final SingleMails INSTANCE = new SingleMails();

    private ArrayList<Mails> mMails = new ArrayList<>();
    private ArrayList<InformMail> mInformMails = new ArrayList<>();

    private SingleMails() {
    }

    public static SingleMails getInstance() {
        return INSTANCE;
    }

    public synchronized void setMails(ArrayList<Mails> mails) {
        mMails = mails == null ? new ArrayList<Mails>() : mails;
        postRedPoint();
    }

    public synchronized void setInformMails(ArrayList<InformMail> informMails) {
        mInformMails = informMails == null ? new ArrayList<InformMail>() : informMails;
        postRedPoint();
    }

    private void postRedPoint() {
        EventBus.getDefault().post(new Event.RedPointEvent(hasUnread()));
    }

    private boolean hasUnread() {
        for (Mails mail : mMails) {
            if (mail != null && !mail.isIsRead()) {
                return true;
            }
        }
        for (InformMail mail : mInformMails) {
            if (mail != null && !mail.isIsRead()) {
                return true;
            }
        }
        return false;
    }
}
