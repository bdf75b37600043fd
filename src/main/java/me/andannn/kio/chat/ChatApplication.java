/*
 * Creates the process-wide ChatState once in onCreate, after the platform's own setup, and keeps
 * it in scope for the rest of the app.
 */
package me.andannn.kio.chat;

import unnamed.ActionDispatcher2;
import unnamed.ChatState;

/** The Application: starts the app's module (ActionDispatcher2 case 23). */
public class ChatApplication extends android.app.Application {
    public static final int stability = 0;
    public static final int e = 0;
    public ChatState scope;

    @Override
    public void onCreate() {
        super.onCreate();
        scope = new ChatState(this).load(new ActionDispatcher2(23));
    }
}
