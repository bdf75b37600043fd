/*
 * Packs many small callbacks into one class. The kind chosen at construction selects a branch in
 * apply, target and arg are the two captured values, and the apply argument is the callback input.
 * The branches cover placing a child, recomposer shutdown, read tracking, lifecycle observing,
 * status events, image and document picking, file download or open, drag scrolling, bundle
 * decoding, density-scaled offsets, outline drawing and several listener or child registrations.
 * Some kinds build further instances, as kind 16 does with kind 17 and kind 22 with kind 25.
 * Several kinds return a disposal object built from the captured values, and most others return
 * Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.app.DownloadManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.concurrent.CancellationException;

public final class SwitchLambda implements UnaryFunction {
    public final Object arg;
    /**
     * Selects the branch of apply; any value without its own case, such as 28, runs the default
     * view-host branch.
     */
    public final int kind;
    public final Object target;

    /**
     * Builds kind 13, which places the captured placeable with the layer block of the captured
     * layer node.
     */
    public SwitchLambda(PlaceableNode placeable, LayerModifierNode layerNode) {
        this.kind = 13;
        this.arg = placeable;
        this.target = layerNode;
    }

    @Override
    public final Object apply(Object t) {


        switch (this.kind) {
            case 0 : {
                OffsetNode composeHost = (OffsetNode) this.target;
                PlaceableNode placeable = (PlaceableNode) this.arg;

                PlaceScope arg = (PlaceScope) t;
                // rtlAware chooses placeRelative, which mirrors x in right-to-left layouts, over
                // place; both round the offsets to pixels first.
                boolean useOffset = composeHost.rtlAware;
                float x = composeHost.x;
                float y = composeHost.y;
                if (useOffset) {
                    PlaceScope.placeRelative(arg, placeable, arg.roundToPx(x), arg.roundToPx(y));
                } else {
                    PlaceScope.place(arg, placeable, arg.roundToPx(x), arg.roundToPx(y));
                }
                return (Unit.INSTANCE);

            }
            case 2 : {
                RecomposerCore recomposer = (RecomposerCore) this.target;
                Throwable cancellationException = (Throwable) this.arg;

                Throwable completedException = (Throwable) t;
                Throwable exception = null;
                // Under the state lock, the close cause and the ShutDown phase are written
                // together.
                synchronized (recomposer.stateLock) {
                    // Only when both a cancellation cause and a completion error exist is a
                    // non-cancellation completion error attached to the cause as suppressed; the
                    // close cause is always the cancellation cause, possibly null.
                    if (cancellationException != null && completedException != null) {
                        // Ignore regular cancellation
                        if (completedException instanceof CancellationException) {
                            completedException = null;
                        }
                        if (completedException != null) {
                            ThrowableUtils.addSuppressed(cancellationException, completedException);
                        }
                    }
                    if (cancellationException == null) {
                        exception = null;
                    } else {
                        exception = cancellationException;
                    }
                    recomposer.closeCause = exception;
                    recomposer.state.updateState((Object) null, RecomposerPhase.ShutDown);
                }
                return (Unit.INSTANCE);

            }
            case 1 : {
                CompositionHost composition = (CompositionHost) this.target;
                ReadObserver readObserver = (ReadObserver) this.arg;

                // Each read is recorded on the composition first, then forwarded to the observer
                // if there is one.
                composition.recordRead(t);
                if (readObserver != null) {
                    readObserver.onRead(t);
                }
                return (Unit.INSTANCE);

            }
            case 3 : {
                LifecycleHolder lifecycleOwner = (LifecycleHolder) this.target;
                ResumeListener listener = (ResumeListener) this.arg;

                // The wrapper is added as the lifecycle observer and is also handed to the
                // returned disposer.
                final LifecycleEventForwarder listener1 = new LifecycleEventForwarder(0, listener);
                if (lifecycleOwner != null) {
                    LifecycleTracker lifecycle = lifecycleOwner.getLifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(listener1);
                    }
                }
                if (lifecycleOwner == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    listener.state = event.targetState();
                    // If lifecycleOwner is null, we won't receive any event callback
                    // so we move to a resumed state immediately.
                    listener.update();
                }
                // The owner passed to the disposer may be null here.
                return new ObserverDisposer(lifecycleOwner, listener1, listener, 1);

            }
            case 4 : {
                StatusReporter reporter = (StatusReporter) this.target;
                MutableValueState networkStatusState = (MutableValueState) this.arg;

                // Sends the current network status value on the reporter's event channel.
                reporter.events.send(new StatusChangedEvent((NetworkStatus) networkStatusState.getValue()));
                return (Unit.INSTANCE);

            }
            case 5 : {
                InsetsSink item = (InsetsSink) this.target;
                InsetsValue previous = (InsetsValue) this.arg;

                InsetsValue current = (InsetsValue) t;
                // The previous insets captured at construction are combined with the new value,
                // and the combination replaces the sink's state.
                CombinedInsets userActiveSlotIds = new CombinedInsets(previous, current);
                item.state.setValue(userActiveSlotIds);
                return (Unit.INSTANCE);

            }
            case 6 : {
                LatestValueHolder holder = (LatestValueHolder) this.target;
                GridScrollState gridState = (GridScrollState) this.arg;

                // Stores the grid state as the holder's latest value; the kind 12 DisposeAction
                // gets the same holder.
                holder.value = gridState;
                return new DisposeAction(12, holder);

            }
            case 7 : {
                Context context = (Context) this.target;
                TernaryFunction onImageSelected = (TernaryFunction) this.arg;
                Uri imageUri = (Uri) t;
                // A boxed zero fills the size pair when the image can't be opened or sized.
                Integer zero = 0;
                if (imageUri != null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    ValuePair currentImageSize;
                    // The image is opened twice, once to read only its bounds and once to read all
                    // its bytes, since the first stream has been consumed.
                    try {
                        InputStream input = contentResolver.openInputStream(imageUri);
                        if (input == null) {
                            currentImageSize = new ValuePair(zero, zero);
                        } else {
                            try {
                                // Only the bounds are decoded, not the pixels
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeStream(input, null, options);
                                Integer width1 = options.outWidth;
                                Integer height1 = options.outHeight;
                                currentImageSize = new ValuePair(width1, height1);
                            } catch (Throwable error) {
                                // On failure the stream is closed with the error attached and the
                                // error is rethrown to the outer catch, which falls back to 0 by
                                // 0.
                                CloseUtils.closeFinally(input, error);
                                throw error;
                            }
                            input.close();
                        }
                    } catch (Exception e) {
                        currentImageSize = new ValuePair(zero, zero);
                    }

                    // The size stays 0 by 0 when bounds decoding throws; BitmapFactory reports -1
                    // in outWidth and outHeight when it can't decode the stream.
                    int width = ((Number) currentImageSize.first).intValue();
                    int height = ((Number) currentImageSize.second).intValue();

                    byte[] bytes = null;
                    try {
                        InputStream input = contentResolver.openInputStream(imageUri);
                        if (input != null) {
                            byte[] read;
                            try {
                                // The buffer starts at 8192 bytes or the stream's available count
                                // if that is larger, for example 20000 available gives 20000.
                                ByteArrayOutputStream output = new ByteArrayOutputStream(
                                        Math.max(8192, input.available())
                                );
                                StreamUtils.copy(input, output);
                                read = output.toByteArray();
                            } catch (Throwable error) {
                                CloseUtils.closeFinally(input, error);
                                throw error;
                            }
                            input.close();
                            bytes = read;
                        }
                    } catch (Exception e) {
                        // An unreadable image is treated as empty
                    }

                    // The callback runs only with a non-empty byte array, so a null URI, an
                    // unreadable stream or an empty file calls nothing.
                    if (bytes != null && bytes.length != 0) {
                        onImageSelected.apply(bytes, width, height);
                    }
                }
                return (Unit.INSTANCE);
            }
            case 8 : {
                Context context = (Context) this.target;
                BinaryFunction onDocumentSelected = (BinaryFunction) this.arg;
                Uri documentUri = (Uri) t;
                if (documentUri != null) {
                    // Display name used when the query throws.
                    String displayName = "文件";
                    try {
                        ContentResolver contentResolver = context.getContentResolver();
                        // Only the first element of the queried pair is used as the name.
                        displayName = (String) DocumentQueries.queryDisplayInfo(contentResolver, documentUri).first;
                    } catch (Exception e) {
                        // The default name is kept
                    }

                    // The callback gets the URI even when the name query failed.
                    onDocumentSelected.apply(documentUri, displayName);
                }
                return (Unit.INSTANCE);
            }
            case 9 : {
                Context context = (Context) this.target;
                TipHost tipHost = (TipHost) this.arg;
                FileAttachment file = (FileAttachment) t;
                // Messages below reach tipHost through a kind 4 TipAction.
                TipAction tip = new TipAction(tipHost, 4);
                String mimeType = file.mimeType;
                String rawFileName = file.name;
                // Removes any path before the last slash and then before the last backslash, for
                // example a/b\c.txt becomes b\c.txt and then c.txt.
                String afterSlash = StringHelpers.substringAfterLast('/', rawFileName, rawFileName);
                String sanitized = StringHelpers.substringAfterLast('\\', afterSlash, afterSlash);
                StringBuilder builder = new StringBuilder();

                // Carriage returns, line feeds and NUL characters are dropped before the name is
                // used as title and destination.
                for (int i = 0; i < sanitized.length(); i++) {
                    char c = sanitized.charAt(i);
                    if (c != '\r' && c != '\n' && c != '\0') {
                        builder.append(c);
                    }
                }

                String fileName = StringHelpers.trim(builder.toString()).toString();
                // A name that is empty after trimming falls back to file.
                if (fileName.length() == 0) {
                    fileName = "file";
                }

                // The source is a fixed base joined with the file path minus its leading slashes,
                // for example path /x/y.pdf gives the base followed by x/y.pdf.
                String source = StringConcat.join("https://downloads.example/", StringHelpers.trimStart(file.path, '/'));
                DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                // Without a DownloadManager service, only a tip is given.
                if (downloadManager == null) {
                    tip.apply("当前设备不支持系统下载管理器。");
                } else {
                    DownloadManager.Query finishedDownloads = (new DownloadManager.Query())
                            .setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                    // Reuse a finished download of the same source if it can still be opened
                    Uri resolvedUri = null;
                    try {
                        // Scans successful downloads for a row whose uri column equals source;
                        // rows whose local URI is null or can't be opened are skipped and the scan
                        // goes on.
                        Cursor cursor = downloadManager.query(finishedDownloads);
                        if (cursor != null) {
                            Uri found = null;
                            try {
                                int idIndex = cursor.getColumnIndex("_id");
                                int uriIndex = cursor.getColumnIndex("uri");
                                // If either column is missing its index is -1, found stays null
                                // and a new download is started.
                                if (idIndex >= 0 && uriIndex >= 0) {
                                    while (cursor.moveToNext()) {
                                        String downloadedUri = cursor.getString(uriIndex);
                                        if (Intrinsics.areEqual(downloadedUri, source)) {
                                            Uri localUri = downloadManager.getUriForDownloadedFile(
                                                    cursor.getLong(idIndex)
                                            );
                                            if (localUri == null) {
                                                continue;
                                            }
                                            boolean openable;
                                            try {
                                                InputStream probe = context.getContentResolver()
                                                        .openInputStream(localUri);
                                                if (probe != null) {
                                                    probe.close();
                                                    openable = true;
                                                } else {
                                                    openable = false;
                                                }
                                            } catch (Throwable probeError) {
                                                openable = false;
                                            }
                                            if (openable) {
                                                found = localUri;
                                                break;
                                            }
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                CloseUtils.closeFinally(cursor, error);
                                throw error;
                            }
                            cursor.close();
                            resolvedUri = found;
                        }
                    } catch (Exception e) {
                        // Any failure while querying also leads to a new download.
                        resolvedUri = null;
                    }

                    if (resolvedUri != null) {
                        try {
                            String openType = null;
                            if (mimeType != null && !StringHelpers.isBlank(mimeType)) {
                                openType = mimeType;
                            }

                            if (openType == null) {
                                openType = context.getContentResolver().getType(resolvedUri);
                                if (openType == null) {
                                    openType = "*/*";
                                }
                            }

                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(resolvedUri, openType);
                            // The viewing app needs read permission on the content URI returned by
                            // DownloadManager.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(
                                    Intent.createChooser(intent, "打开文件")
                            );
                        } catch (Exception e) {
                            // If no activity can be started, a tip reports it instead.
                            tip.apply("未找到可打开此文件的应用。");
                        }
                    } else {
                        // Cookies that the WebView cookie manager holds for source are forwarded
                        // as a Cookie header when non-blank.
                        String cookie = CookieManager.getInstance().getCookie(source);

                        try {
                            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(source));
                            request.setTitle(fileName);
                            request.setDescription("正在下载文件");
                            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                            // The file is saved in the public Downloads directory under the
                            // cleaned name.
                            request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS,
                                    fileName
                            );
                            if (mimeType != null && !StringHelpers.isBlank(mimeType)) {
                                request.setMimeType(mimeType);
                            }

                            if (cookie != null && !StringHelpers.isBlank(cookie)) {
                                request.addRequestHeader("Cookie", cookie);
                            }

                            // After enqueue, the tip confirms with the file name; on an exception
                            // its message, or a default text when it has none, is shown instead.
                            downloadManager.enqueue(request);
                            tip.apply("已开始下载：" + fileName);
                        } catch (Exception e) {
                            String message = e.getMessage();
                            tip.apply(message == null ? "下载启动失败。" : message);
                        }
                    }
                }

                return (Unit.INSTANCE);

            }
            case 10 : {
                SnapshotOwner cursor2 = (SnapshotOwner) this.target;
                SnapshotTarget request2 = (SnapshotTarget) this.arg;

                // Returns a kind 3 DisposeLambda over the snapshot owner and target without doing
                // other work.
                return new DisposeLambda(3, cursor2, request2);

            }
            case 11 : {
                DragScroller request3 = (DragScroller) this.target;
                ScrollableConfig cancelDistanceWithAnimation = (ScrollableConfig) this.arg;

                DragEvent it = (DragEvent) t;
                float direction;
                // A reversed drag flips the sign of the delta.
                if (it.reverse) {
                    direction = -1.0F;
                } else {
                    direction = 1.0F;
                }

                // The orientation selects which copy of the delta, with one component set to 0, is
                // scaled by the direction and passed to scrollBy.
                long axisDelta = cancelDistanceWithAnimation.orientation == ScrollAxis.Horizontal ?
                        OffsetMath.copy(it.delta, 0.0F, 1) : OffsetMath.copy(it.delta, 0.0F, 2);
                request3.scrollBy(1, OffsetMath.times(direction, axisDelta));
                return (Unit.INSTANCE);

            }
            case 12 : {
                kotlinx.serialization.DeserializationStrategy strategy = (kotlinx.serialization.DeserializationStrategy) this.target;
                BundleConfig creatorApi = (BundleConfig) this.arg;

                Bundle initialArguments = (Bundle) t;
                // Decodes the bundle with the captured strategy and config and returns the decoded
                // value rather than Unit.
                return new BundleDecoder(initialArguments, creatorApi).decodeWith(strategy);
            }
            case 13 : {
                PlaceableNode arg = (PlaceableNode) this.arg;
                LayerModifierNode producerModifier = (LayerModifierNode) this.target;

                PlaceScope scope = (PlaceScope) t;
                // Places the captured placeable using the layer node's layer block.
                PlaceScope.placeWithLayer(scope, arg, producerModifier.layerBlock);
                return (Unit.INSTANCE);

            }
            case 14 : {
                ListenerSlot iPermissionListener = (ListenerSlot) this.target;
                StateListener listener3 = (StateListener) this.arg;

                // Installs the listener in the slot; the returned kind 13 DisposeAction gets the
                // same slot.
                iPermissionListener.listener = listener3;
                return new DisposeAction(13, iPermissionListener);

            }
            case 15 : {
                ValueState density = (ValueState) this.target;
                MutableValueState offsetState = (MutableValueState) this.arg;
                PackedOffset offset = (PackedOffset) t;
                // Both coordinates are scaled by the current density, for example (10, 4) with
                // density 2 gives (20, 8).
                float densityValue = ((Number) density.getValue()).floatValue();
                // Both coordinates are packed as float bits into one long
                float x = Float.intBitsToFloat((int) (offset.packedValue >> 32)) * densityValue;
                float y = Float.intBitsToFloat((int) (offset.packedValue & 0xffffffffL))
                        * densityValue;
                // The state is written only if either coordinate differs, so an unchanged offset
                // causes no state write.
                if (Float.intBitsToFloat((int) (((PackedOffset) offsetState.getValue()).packedValue >> 32)) != x
                        || Float.intBitsToFloat(
                                (int) (((PackedOffset) offsetState.getValue()).packedValue & 0xffffffffL)
                        ) != y) {
                    // x goes in the high 32 bits and y in the low 32; masking y keeps its sign
                    // bits from overwriting x.
                    long packed = (long) Float.floatToRawIntBits(x) << 32
                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                    offsetState.setValue(new PackedOffset(packed));
                }

                return (Unit.INSTANCE);
            }
            case 16 : {
                OutlineShape topLeftOffset = (OutlineShape) this.target;
                ColorSource density2 = (ColorSource) this.arg;

                DrawCacheScope cacheScope = (DrawCacheScope) t;
                // The outline is created from the cache scope's size and layout direction; a kind
                // 17 instance that draws it is wrapped in a kind 16 DrawBlock for
                // onDrawWithContent.
                ComponentStyleHelpers topLeft = topLeftOffset.createOutline(
                        cacheScope.cacheParams.getSize(),
                        cacheScope.cacheParams.getLayoutDirection(),
                        cacheScope
                );
                SwitchLambda offsetToContentScale = new SwitchLambda(17, topLeft, density2);
                return cacheScope.onDrawWithContent(new DrawBlock(16, offsetToContentScale));
            }
            case 17 : {
                ComponentStyleHelpers scale = (ComponentStyleHelpers) this.target;
                ColorSource density3 = (ColorSource) this.arg;

                DrawContentScope contentScope = (DrawContentScope) t;
                // The color is read from the source each time this draw block runs.
                OutlineDrawing.drawOutline(contentScope, scale, density3.color());
                return (Unit.INSTANCE);
            }
            case 18 : {
                MutableValueState values = (MutableValueState) this.target;
                StateWatcher offsetToContentScale2 = (StateWatcher) this.arg;

                // Returns a kind 4 DisposeLambda over the state and watcher.
                return new DisposeLambda(4, values, offsetToContentScale2);

            }
            case 19 : {
                Producer onKick = (Producer) this.target;
                Producer onRecovered = (Producer) this.arg;

                EventChannel events = (EventChannel) t;
                // onKick always runs first; the channel closes unless onRecovered exists and
                // returns false.
                onKick.produce();
                boolean shouldClose;
                if (onRecovered != null) {
                    shouldClose = ((Boolean) onRecovered.produce()).booleanValue();
                } else {
                    shouldClose = true;
                }

                if (shouldClose) {
                    events.close();
                }

                return (Unit.INSTANCE);
            }
            case 20 : {
                Continuation3 scope = (Continuation3) this.target;
                ConnectionNode detail = (ConnectionNode) this.arg;

                // UNDISPATCHED starts CollectTask in the calling thread until its first
                // suspension; the returned kind 2 NoOpDisposable holds none of the captured
                // values.
                CoroutineLauncher.launch(
                        scope,
                        null,
                        StartMode.UNDISPATCHED,
                        new CollectTask(
                                detail,
                                null
                        ),
                        1
                );
                return new NoOpDisposable(2);

            }
            case 21 : {
                ConnectionNode connectionId = (ConnectionNode) this.target;
                TrackedState listener4 = (TrackedState) this.arg;

                // Adds the listener now; the kind 7 DisposeLambda gets the same node and listener.
                connectionId.listeners.add(listener4);
                return new DisposeLambda(7, connectionId, listener4);

            }
            case 22 : {
                CallbackOwner continuation = (CallbackOwner) this.target;
                Continuation3 callback = (Continuation3) this.arg;

                // The registering thread is captured so kind 25 can tell whether a later call
                // arrives on that thread.
                Thread myThread = Thread.currentThread();
                CallbackWrapper request4 = new CallbackWrapper(
                        new SwitchLambda(25, myThread, callback)
                );
                ((CallbackRegistry) continuation).register(request4);
                return new DisposeAction(14, continuation);

            }
            case 23 : {
                ConnectionNode connectionId2 = (ConnectionNode) this.target;
                ConnectionNode connectionCallback = (ConnectionNode) this.arg;

                // Adds the child now; the kind 5 DisposeLambda gets the same parent and child.
                connectionId2.children.add(connectionCallback);
                return new DisposeLambda(5, connectionId2, connectionCallback);

            }
            case 24 : {
                ConnectionNode connectionId3 = (ConnectionNode) this.target;
                MessageBuffer messages = (MessageBuffer) this.arg;

                // Returns a kind 6 DisposeLambda over the node and message buffer.
                return new DisposeLambda(6, connectionId3, messages);

            }
            case 25 : {
                Continuation3 callback1 = (Continuation3) this.arg;
                Producer dispose1 = (Producer) t;
                Object myThread1 = Thread.currentThread();
                // Run directly on the registering thread, otherwise hand over to the scope
                if (this.target == myThread1) {
                    dispose1.produce();
                } else {
                    // On another thread the producer is wrapped in an InvokeTask and launched in
                    // the captured scope instead of running inline.
                    CoroutineLauncher.launch(
                            callback1,
                            null,
                            null,
                            new InvokeTask(
                                    dispose1,
                                    null,
                                    3
                            ),
                            3
                    );
                }

                return (Unit.INSTANCE);
            }
            case 26 : {
                FrameDeltaState lastFrameTime = (FrameDeltaState) this.target;
                UnaryFunction onUpdate = (UnaryFunction) this.arg;

                // The pending delta is read and cleared before the callback, so each delta is
                // delivered once, for example 0.016 is passed and 0 remains.
                float deltaSeconds = lastFrameTime.pendingDelta;
                lastFrameTime.pendingDelta = 0.0F;
                onUpdate.apply(deltaSeconds);
                return (Unit.INSTANCE);
            }
            case 27 : {
                ViewAttacher attacher = (ViewAttacher) this.target;
                View view5 = (View) this.arg;

                // Attaches the view now; the kind 8 DisposeLambda gets the same attacher and view.
                attacher.attach(view5);
                return new DisposeLambda(8, attacher, view5);

            }
            default : {
                ComposedViewHost host = (ComposedViewHost) this.target;
                ComposableBlock content = (ComposableBlock) this.arg;

                ViewTreeInfo info = (ViewTreeInfo) t;
                // A disposed host ignores view tree updates.
                if (!host.disposed) {
                    LifecycleHolder owner = info.getLifecycleOwner();
                    View view = info.view;
                    LifecycleTracker lifecycle = owner.getLifecycle();
                    // The newest content is kept even while the lifecycle observer is still being
                    // added.
                    host.lastContent = content;
                    // The first call only adds the host as a lifecycle observer; later calls set
                    // content once the lifecycle is at least CREATED.
                    if (host.addedLifecycle == null) {
                        // The observer is added on the view's own looper thread
                        if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                            // From another thread, a kind 8 PostedAction posted to the view does
                            // the registration.
                            view.post(new PostedAction(8, host, lifecycle));
                        } else {
                            host.addedLifecycle = lifecycle;
                            lifecycle.addObserver(host);
                        }
                    } else if (lifecycle.currentState.compareTo(LifecycleState.CREATED) >= 0) {
                        CompositionHost composition = host.composition;
                        ContentLambda block = new ContentLambda(host, info, content, 11);
                        composition.setContent(new ComposableBlock(-1723985096, block, true));
                    }
                }
                return (Unit.INSTANCE);
            }
        }
    }

    /**
     * General constructor; target and arg must match the casts made by the branch for that kind.
     */
    public SwitchLambda(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    /**
     * Builds kind 15 with the density as target and the offset state as arg.
     */
    public SwitchLambda(OffsetFlowSource source, TrackedState density, MutableValueState offsetState) {
        this.kind = 15;
        this.target = density;
        this.arg = offsetState;
    }
}
