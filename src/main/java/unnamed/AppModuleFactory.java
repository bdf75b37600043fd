/*
 * Builds one module object per call, chosen by kind, and pulls its dependencies from the ChatState
 * passed as the first argument. The second argument is ignored. The rooms repository and the call
 * engine both need the API, and the engine also needs the session store.
 */
package unnamed;

import android.content.Context;
import io.ktor.client.HttpClient;

/**
 * The app module's factories, selected by kind: 15 the API, 16 the rooms repository, 17 the call
 * engine, 18 the session store. Each resolves what it needs from the scope.
 */
public final class AppModuleFactory implements BinaryOp {
    public final int kind;

    public AppModuleFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatState scope = (ChatState) obj;
        switch (this.kind) {
            case 15:
                return new ChatService(scope.get(HttpClient.class), scope.get(Context.class));
            case 16:
                return new DefaultRoomsRepository(scope.get(ChatApi.class));
            case 17:
                return new VoiceCallManager(scope.get(Context.class), scope.get(ChatApi.class), scope.get(SessionStore.class));
            // Kind 18 and any kind not listed above both give a new SessionStore.
            default:
                return new SessionStore();
        }
    }
}
