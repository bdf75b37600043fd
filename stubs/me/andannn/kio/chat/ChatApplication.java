// Stand-in for the app's Application class until the start joins it (only stability is read).
package me.andannn.kio.chat;

public class ChatApplication extends android.app.Application {
    public static final int stability = 0;
    public static final int e = 0;
}
