/*
 * Function object whose behaviour is picked by id: some cases are small predicates, lengths or
 * identities, while others fill a dependency module with singleton definitions or configure an
 * HTTP client. Cases 24 to 29 work together: case 24 builds the client configuration and creates
 * new instances with ids 25 to 29 to configure the engine, default requests, cookies, content
 * negotiation and response validation. Each call reads only its argument and the static fields it
 * names; an instance holds nothing but id.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;
import kotlin.Unit;
import android.content.Context;

import java.util.Map;

import me.andannn.kio.chat.ChatApplication;

/** Several small functions in one class; {@link #id} selects which one runs. */
public final class ActionDispatcher2 implements qn0 {

    /**
     * Chooses the branch in h; 0 to 28 have their own cases and every other value runs the
     * response-validation default.
     */
    public final int id;

    public ActionDispatcher2(int id) {
        this.id = id;
    }

    @Override
    public final Object h(Object obj) {
        switch (this.id) {
            case 0:
                b42 state = (b42) obj;
                // True unless state is non-null with a equal to 2: a null state gives true, a
                // state with a == 2 gives false.
                return Boolean.valueOf((state != null && state.a == 2) ^ true);
            case 1:
                lo2 unusedReceiver = (lo2) obj;
                sm1 unusedValue = z1.a;
                return Unit.INSTANCE;
            case 2:
                ml0 unusedArgument = (ml0) obj;
                Class unusedClass = r5.K0;
                return true;
            case 3:
                return m30.x((do2) obj);
            case 4:
                i32 passThrough = (i32) obj;
                return passThrough;
            case 5:
                j12 provider = (j12) obj;
                dy firstKey = f6.a;
                is1.B(provider, firstKey);
                // Returns the Resources of the Context that provider resolves under f6.b.
                return ((Context) is1.B(provider, f6.b)).getResources();
            case 6:
                return m30.x((do2) obj);
            case 7:
                lo2 receiver = (lo2) obj;
                c61[] unusedArray = jo2.a;
                // Marks receiver with the semantics property y, using Unit as the value; case 8
                // does the same with x.
                receiver.a(SemanticsProperties.y, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                lo2 receiver2 = (lo2) obj;
                c61[] unusedArray2 = jo2.a;
                receiver2.a(SemanticsProperties.x, Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                // True for any kc that is not an az1.
                return Boolean.valueOf(!(((kc) obj) instanceof az1));
            case 10:
                CharSequence charSequence = (CharSequence) obj;
                // Character count, for example 3 for "abc".
                return Integer.valueOf(charSequence.length());
            case 11:
                ye item = (ye) obj;
                return item;
            case 12:
                fg instance = (fg) obj;
                m30.w(instance);
                return Unit.INSTANCE;
            case 13:
                ((fg) obj).O0();
                return Unit.INSTANCE;
            case 14:
                t23 ignoredArgument = (t23) obj;
                int unusedNumber = zg.a;
                return Unit.INSTANCE;
            case 15:
                return t51.a((KClass) obj);
            case 16:
                vs registry = (vs) obj;
                // Registers two handlers into registry, under ah2.g and bw0.g.
                registry.a(ah2.g, new ni(3, null));
                registry.a(bw0.g, new oi(2, null, 0));
                return Unit.INSTANCE;
            case 17:
                ((y81) obj).a();
                return Unit.INSTANCE;
            case 18:
                k22 unusedArgument2 = (k22) obj;
                return Unit.INSTANCE;
            case 19:
                wv2 contextKey = f6.b;
                Object contextValue = is1.B((j12) obj, contextKey);
                Context context = (Context) contextValue;
                // TV devices get a different value
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return ek.c;
                }
                return hk.b;
            case 20:
                vv0 unusedArgument3 = (vv0) obj;
                return Unit.INSTANCE;
            case 21:
                jo2.f((lo2) obj, 0);
                return Unit.INSTANCE;
            case 22:
                ev0 text = (ev0) obj;
                // Length of the string held in text.a.
                return Integer.valueOf(text.a.length());
            case 23:
                ym1 module = (ym1) obj;
                int unusedAppValue = ChatApplication.e;
                ChatScreenContent firstFactory = new ChatScreenContent(2);
                KClass firstType = JvmClassMappingKt.getKotlinClass(io.ktor.client.HttpClient.class);
                kw2 kind = kw2.h;
                ph firstDefinition = new ph(kind, firstType, firstFactory);
                // Every definition in this case uses kind kw2.h and is wrapped in a
                // SingletonProvider before module.a registers it.
                module.a(new SingletonProvider(firstDefinition));
                AppModuleFactory secondFactory = new AppModuleFactory(15);
                KClass secondType = JvmClassMappingKt.getKotlinClass(ChatService.class);
                ph secondDefinition = new ph(kind, secondType, secondFactory);
                SingletonProvider singletonProvider = new SingletonProvider(secondDefinition);
                module.a(singletonProvider);
                // also bind the definition to a second type
                KClass secondBoundType = JvmClassMappingKt.getKotlinClass(ChatApi.class);
                ph secondBound = singletonProvider.factory;
                // Recording ChatApi in the definition's d list and adding a module.c entry under
                // t51.a(ChatApi) + "::" + the definition's a lets lookups by ChatApi reach the
                // same provider object as ChatService.
                secondBound.d.add(secondBoundType);
                kw2 secondScope = secondBound.a;
                String secondMapping = t51.a(secondBoundType) + "::" + secondScope;
                Map bindings = module.c;
                bindings.put(secondMapping, singletonProvider);
                AppModuleFactory thirdFactory = new AppModuleFactory(16);
                KClass thirdType = JvmClassMappingKt.getKotlinClass(DefaultRoomsRepository.class);
                ph thirdDefinition = new ph(kind, thirdType, thirdFactory);
                SingletonProvider singletonProvider2 = new SingletonProvider(thirdDefinition);
                module.a(singletonProvider2);
                // RoomsRepository and, below, CallEngine are bound the same way to the providers
                // of DefaultRoomsRepository and VoiceCallManager.
                KClass thirdBoundType = JvmClassMappingKt.getKotlinClass(RoomsRepository.class);
                ph thirdBound = singletonProvider2.factory;
                thirdBound.d.add(thirdBoundType);
                kw2 thirdScope = thirdBound.a;
                bindings.put(t51.a(thirdBoundType) + "::" + thirdScope, singletonProvider2);
                AppModuleFactory fourthFactory = new AppModuleFactory(17);
                KClass fourthType = JvmClassMappingKt.getKotlinClass(VoiceCallManager.class);
                ph fourthDefinition = new ph(kind, fourthType, fourthFactory);
                SingletonProvider singletonProvider3 = new SingletonProvider(fourthDefinition);
                module.a(singletonProvider3);
                KClass fourthBoundType = JvmClassMappingKt.getKotlinClass(CallEngine.class);
                ph fourthBound = singletonProvider3.factory;
                fourthBound.d.add(fourthBoundType);
                kw2 fourthScope = fourthBound.a;
                bindings.put(t51.a(fourthBoundType) + "::" + fourthScope, singletonProvider3);
                AppModuleFactory fifthFactory = new AppModuleFactory(18);
                KClass fifthType = JvmClassMappingKt.getKotlinClass(SessionStore.class);
                ph fifthDefinition = new ph(kind, fifthType, fifthFactory);
                // SessionStore, like HttpClient, gets no extra bound type.
                module.a(new SingletonProvider(fifthDefinition));
                return Unit.INSTANCE;
            case 24:
                zt0 config = (zt0) obj;
                ActionDispatcher2 engineBlock = new ActionDispatcher2(25);
                qn0 previousBlock = config.pipeline;
                // The previous pipeline block is kept inside the new CookieRemover together with
                // case 25, so configuration set earlier is not dropped.
                config.pipeline = new CookieRemover(19, previousBlock, engineBlock);
                config.g = true;
                config.e = false;
                ActionDispatcher2 defaultsBlock = new ActionDispatcher2(26);
                df1 unusedDefault = x50.a;
                // Each config.a pairs a plugin key with its configuring block: defaults (case 26
                // through p), cookies (27), content negotiation (28) and response validation (29,
                // the default branch).
                config.a(w50.b, new p(22, defaultsBlock));
                config.a(pg3.d, new HttpClientSettings(26, (byte) 0));
                config.a(tu0.h, new ActionDispatcher2(27));
                config.a(e00.e, new ActionDispatcher2(28));
                ActionDispatcher2 installBlock = new ActionDispatcher2(29);
                config.a(pt0.b, installBlock);
                config.a(tf1.c, new HttpClientSettings(0, (byte) 0));
                return Unit.INSTANCE;
            case 25:
                nu1 engineConfig = (nu1) obj;
                HttpClientSettings extraBlock = new HttpClientSettings(2, (byte) 0);
                qn0 previous = engineConfig.backoff;
                // Same chaining as case 24: the previous backoff block is wrapped with
                // HttpClientSettings(2) rather than replaced.
                engineConfig.backoff = new CookieRemover(29, previous, extraBlock);
                return Unit.INSTANCE;
            case 26:
                io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder request = (io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder) obj;
                // Sets the base URL every request starts from.
                UrlPaths.c(request.getUrl(), "https://chat-server.example/");
                io.ktor.http.ContentType contentType = ContentTypes.a;
                RequestHelpers.t(request, contentType);
                // Accept and the request content type use the same ContentTypes.a value.
                request.getHeaders().append("Accept", contentType.toString());
                return Unit.INSTANCE;
            case 27:
                io.ktor.client.plugins.cookies.HttpCookies.Config options = (io.ktor.client.plugins.cookies.HttpCookies.Config) obj;
                // A new CookieJarImpl is created each time this block runs.
                options.setStorage(new CookieJarImpl());
                return Unit.INSTANCE;
            case 28:
                io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig converters = (io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig) obj;
                HttpClientSettings formatBlock = new HttpClientSettings(1, (byte) 0);
                // The Json format is built from HttpClientSettings(1); the same ContentTypes.a
                // serves the converter's registration and its matcher.
                kotlinx.serialization.json.Json format = JsonFormats.json(formatBlock);
                int unusedNumber2 = h51.a;
                io.ktor.http.ContentType converterType = ContentTypes.a;
                io.ktor.serialization.kotlinx.KotlinxSerializationConverter converter = new io.ktor.serialization.kotlinx.KotlinxSerializationConverter(format);
                io.ktor.http.ContentTypeMatcher jsonMatcher = new JsonTypeMatcher(converterType);
                xz registration = new xz(converter, converterType, jsonMatcher);
                // register takes the three values stored in registration; the trailing block does
                // nothing and returns Unit.
                converters.register(registration.b, registration.a, registration.c, registered -> Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                // Reached for id 29 and any id outside 0 to 28; the argument must then be an
                // HttpCallValidatorConfig or the cast throws ClassCastException.
                io.ktor.client.plugins.HttpCallValidatorConfig validator = (io.ktor.client.plugins.HttpCallValidatorConfig) obj;
                ResponseExceptionHandler handler = new ResponseExceptionHandler(3, null);
                // Response exceptions, together with their request, go to a
                // ResponseExceptionHandler built with 3 and null.
                validator.handleResponseExceptionWithRequest(handler);
                return Unit.INSTANCE;
        }
    }
}
