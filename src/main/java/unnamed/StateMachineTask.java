/*
 * Each instance holds three untyped arguments and a kind number chosen at construction. produce
 * casts the arguments and runs the one static helper that matches the kind. The helpers are
 * unrelated to one another: they cover a packed counter, sending an init message, layout and
 * scroll bounds, paging, permissions and view listeners. Each helper works only on the objects
 * passed to it and returns Unit, a computed value, null or Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class StateMachineTask implements Producer {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public StateMachineTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kinds 0 to 11 each map to one case. Kind 12, and any other value, falls to detachFromView.
     * Case 8 returns directly, which has the same effect as break.
     */
    @Override
    public final Object produce() {
        Object result;
        switch (this.kind) {
            case 0:
                result = releaseExitState((ExitTracker) this.first, (ExitHandler) this.second, (StatusEvent) this.third);
                break;
            case 1:
                result = sendInitMessage((MessageSession) this.first, (TaskScope) this.second, (WritableValue) this.third);
                break;
            case 2:
                result = calculateParentGlobalBounds((ParentBoundsNode) this.first, (LayoutTracker) this.second, (PlacementAlignment) this.third);
                break;
            case 3:
                result = resolveParams((ParamsResolver) this.first, (QueryParams) this.second, (RequestContext) this.third);
                break;
            case 4:
                result = processRelocationRequests((ScrollCoordinator) this.first, (RectHolder) this.second, (BoundsRequest) this.third);
                break;
            case 5:
                result = createParticipantProvider((ParticipantSource) this.first, (ProviderStack) this.second, (ProviderKey) this.third);
                break;
            case 6:
                result = dispatchPointerEvent((PointerHandler) this.first, (InputHandlerScope) this.second, (InputEvent) this.third);
                break;
            case 7:
                result = handleSheetBack((BottomSheetModel) this.first, (TaskScope) this.second, (BottomSheetModel) this.third);
                break;
            case 8:
                result = updateLayoutBounds((Action1) this.first, (LayoutTracker) this.second, (ChangeFlag) this.third);
                return result;
            case 9:
                result = buildPageResult((PageAnchor) this.first, (PageSource) this.second, (PageCache) this.third);
                break;
            case 10:
                result = createFactory((RemoteSource) this.first, (Room) this.second, (RoomsRepository) this.third);
                break;
            case 11:
                result = requestPermissions((Context) this.first, (CallScreenModel) this.second, (PermissionLauncher) this.third);
                break;
            default:
                result = detachFromView((HostView) this.first, (AttachListener) this.second, (ListenerHandle) this.third);
        }

        return result;
    }

    /**
     * tracker.check() runs before the counter is touched. The compare-and-set loop retries
     * whenever another thread changed the counter between get and set.
     */
    private static final Object releaseExitState(ExitTracker tracker, ExitHandler handler, StatusEvent event) {
        tracker.check();
        AtomicInteger counter = (StateCounter) handler.state;
        int status = event.status;
        // bits 27..30 of the counter hold the status; decrement only while it matches
        int current;
        do {
            current = counter.get();
        } while (!counter.compareAndSet(current, (current >>> 27 & 0xf) == status ? current - 1 : current));

        return Unit.INSTANCE;
    }

    /**
     * Does nothing unless the session is ready. Otherwise it launches SendInitTask in the scope
     * and sets the flag to false right away, without waiting for the task.
     */
    private static final Object sendInitMessage(MessageSession session, TaskScope scope, WritableValue initMessageSent) {
        if (session.isReady()) {
            Coroutines.launch(scope, null, null, new SendInitTask(session, null, 0), 3);
            initMessageSent.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }

    /**
     * Returns null when calculateBounds finds no bounding box. Otherwise it returns the box moved
     * by the point computed from the top-level coordinator.
     */
    private static final Object calculateParentGlobalBounds(ParentBoundsNode node, LayoutTracker coordinates, PlacementAlignment alignment) {
        Bounds parentBoundingBox = ParentBoundsNode.calculateBounds(node, coordinates, alignment);
        if (parentBoundingBox == null) {
            return null;
        } else {
            ScrollCoordinator topLevelCoordinator = node.coordinator;
            // A measured size equal to -1 is treated as not yet placed, and that case reaches
            // Intrinsics.throwIllegalState.
            if (IntSizes.isSame(topLevelCoordinator.measuredSize, -1L)) {
                Intrinsics.throwIllegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
            }

            // the xor flips the sign of both packed coordinates
            long pointInRoot = topLevelCoordinator.relocate(parentBoundingBox, topLevelCoordinator.viewportSize(), 0L) ^ 0x8000000080000000L;
            return parentBoundingBox.translate(pointInRoot);
        }
    }

    /**
     * Resolves the items of params, using the mode from the context's config, and returns whatever
     * support.resolve gives.
     */
    private static final Object resolveParams(ParamsResolver resolver, QueryParams params, RequestContext context) {
        ValueSupport support = resolver.support;
        List list = params.items();
        return support.resolve(context.config.mode, list);
    }

    /**
     * The queue is handled from its end. Each newest request is resumed with Unit and removed
     * while its bounds are null or fully visible. The loop stops at the first request whose bounds
     * exist but are not fully visible, and that request stays queued.
     */
    private static final Object processRelocationRequests(ScrollCoordinator coordinator, RectHolder requested, BoundsRequest localRect) {
        RequestQueue requests = coordinator.requests;
        while (true) {
            ObjectVector items = requests.items;
            int size = items.size;
            if (size == 0) {
                break;
            }
            if (size == 0) {
                ListenerHandle.noSuchElement("MutableVector is empty.");
                return null;
            }
            size--;
            Bounds bounds = (Bounds) ((PendingRequest) items.content[size]).boundsProvider.produce();
            if (bounds == null ? false : !ScrollCoordinator.isFullyVisible(coordinator, bounds, 0L, 0L, 3)) {
                break;
            }
            ObjectVector current = requests.items;
            ((PendingRequest) current.removeAt(current.size - 1)).continuation.resume(Unit.INSTANCE);
        }
        // The focused-tracking flag is cleared only after the focused bounds are non-null and
        // fully visible. Null bounds leave it set.
        if (coordinator.trackFocused) {
            Bounds bounds = (Bounds) coordinator.focusedBounds.produce();
            if (bounds != null && ScrollCoordinator.isFullyVisible(coordinator, bounds, 0L, 0L, 3)) {
                coordinator.trackFocused = false;
            }
        }
        // The requested rectangle is written through the holder whatever happened in the loop.
        requested.value = ScrollCoordinator.computeRequested(coordinator, localRect, 0L);
        return Unit.INSTANCE;
    }

    /**
     * The participant's value is read once, so the provider keeps that snapshot. The ManagedRef
     * pairs it with the context currently held in the provider stack's scope.
     */
    private static final Object createParticipantProvider(ParticipantSource participant, ProviderStack providerStack, ProviderKey key) {
        ParticipantInfo participantState = (ParticipantInfo) participant.getValue();
        ManagedRef managedRef = new ManagedRef((ManagedContext) ((ValueRef) providerStack.scope.value).getValue(),
                participantState);
        return new ParticipantProvider(providerStack, participantState, key, managedRef);
    }

    /**
     * The cache is created on first use and stored on the filter. After that, each distinct
     * lastEvent key reuses one CachedEvent.
     */
    private static final Object dispatchPointerEvent(PointerHandler onEvent, InputHandlerScope scope, InputEvent lastEvent) {
        InputFilterNode filter = (InputFilterNode) scope.filter;
        LookupMap cache = filter.eventCache;
        if (cache == null) {
            long[] emptyGroups = MapDefaults.EMPTY_GROUPS;
            cache = new LookupMap();
            filter.eventCache = cache;
        }

        Object cached = cache.get(lastEvent);
        if (cached == null) {
            cached = new CachedEvent(filter);
            cache.set(lastEvent, cached);
        }

        CachedEvent event = (CachedEvent) cached;
        // consumed is reset before each call, so a reused cached event does not carry the previous
        // dispatch's consumption into this one.
        event.consumed = false;
        onEvent.invoke(event, lastEvent);
        return Unit.INSTANCE;
    }

    /**
     * Launches SheetTask for target only when the drag anchors include the Expanded position.
     * Boolean.TRUE is returned in both cases.
     */
    private static final Object handleSheetBack(BottomSheetModel bottomSheetState, TaskScope scope, BottomSheetModel target) {
        if ((Boolean) bottomSheetState.dragState.anchors.hasAnchorFor(SheetPosition.Expanded)) {
            Coroutines.launch(scope, null, null, new SheetTask(target, null, 6), 3);
        }

        return Boolean.TRUE;
    }

    /**
     * onLayout sees the snapshot before it is measured. changed.value reports only a bounds
     * change, while the stored state is refreshed when the layout, the placed flag or the bounds
     * differ.
     */
    private static final Object updateLayoutBounds(Action1 onLayout, LayoutTracker tracker, ChangeFlag changed) {
        LayoutSnapshot snapshot = LayoutTracker.current;
        onLayout.invoke(snapshot);
        boolean sameLayout = Intrinsics.areEqual(tracker.lastLayout, snapshot.layout);
        boolean placedChanged = tracker.lastPlaced != snapshot.placed;
        MeasuredLayout measuredSize = snapshot.layout.measure(snapshot.width, snapshot.height, snapshot.options);
        snapshot.measured = measuredSize;
        boolean sameBounds = Intrinsics.areEqual(tracker.lastBounds, measuredSize != null ? measuredSize.bounds() : null);
        changed.value = !sameBounds;
        if (!sameLayout || placedChanged || !sameBounds) {
            tracker.lastLayout = snapshot.layout;
            tracker.lastPlaced = snapshot.placed;
            MeasuredLayout measured = snapshot.measured;
            // A missing measurement or missing bounds are stored as Bounds.ZERO. The rounded
            // bounds also default to ZERO unless roundOut can be applied to real bounds.
            Bounds rounded = Bounds.ZERO;
            Bounds bounds;
            if (measured == null || (bounds = measured.bounds()) == null) {
                bounds = rounded;
            }
            tracker.lastBounds = bounds;
            MeasuredLayout latest = snapshot.measured;
            if (latest != null) {
                Bounds latestBounds = latest.bounds();
                if (latestBounds != null) {
                    IntBounds intBounds = MeasuredLayout.roundOut(latestBounds);
                    rounded = new Bounds(intBounds.left, intBounds.top, intBounds.right, intBounds.bottom);
                }
            }
            tracker.lastRoundedBounds = rounded;
            // attached becomes true only after the first call, so the first call never requests a
            // relayout. Later, a relayout follows a change in placement, or a layout change while
            // placed.
            if (tracker.attached && (placedChanged || tracker.lastPlaced && !sameLayout)) {
                tracker.owner.requestRelayout();
            }
        }
        tracker.attached = true;
        return Unit.INSTANCE;
    }

    private static final Object buildPageResult(PageAnchor refreshKey, PageSource source, PageCache cache) {
        if (refreshKey != null) {
            // Moves the source so its offset lands on the key's position. For example, with
            // positionOf returning 12 and offset 10, shift(2) is called.
            source.shift(source.positionOf(refreshKey) - source.offset);
        }

        List firstResult = Pagination.loadPage(source, null, source.offset, null);
        PageEntry last = (PageEntry) ListOps.lastOrNull(firstResult);
        Integer prev;
        if (last != null) {
            prev = last.previousKey;
        } else {
            prev = null;
        }
        // prev is null when the first load returns nothing, and then the cached pages before null
        // are taken.
        List secondResult = cache.pagesBefore(prev);
        if (prev != null && !secondResult.isEmpty()) {
            PageEntry head = (PageEntry) ListOps.first(secondResult);
            List prevPage = ListOps.tail(secondResult);
            int index = head.index;
            // The first earlier page is rebuilt as a PageEntry with the head's index, a null
            // second field and prev. The rest of the earlier pages follow unchanged.
            secondResult = ListOps.plus(ListFactory.listOf(new PageEntry(index, null, prev)), prevPage);
        }

        // Freshly loaded pages come first, then the cached earlier pages, together with the
        // cache's next key.
        return new PageResult(ListOps.plus(firstResult, secondResult), cache.nextKey());
    }

    /**
     * Builds a new factory on each call, holding the three given objects.
     */
    private static final Object createFactory(RemoteSource remoteSource, Room room, RoomsRepository roomsRepository) {
        return new ChatScreenModelFactory(remoteSource, room, roomsRepository);
    }

    /**
     * RECORD_AUDIO is always checked. BLUETOOTH_CONNECT is checked only on API level S or later.
     */
    private static final Object requestPermissions(Context context, CallScreenModel screen, PermissionLauncher launcher) {
        Action1 onResult = screen.onPermissionsResult;
        BuilderList missing = ListFactory.newBuilder();
        if (context.checkSelfPermission("android.permission.RECORD_AUDIO") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.RECORD_AUDIO");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && context.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != PackageManager.PERMISSION_GRANTED) {
            missing.add("android.permission.BLUETOOTH_CONNECT");
        }

        BuilderList required = ListFactory.build(missing);
        boolean empty = required.isEmpty();
        PermissionsGranted granted = PermissionsGranted.INSTANCE;
        // If nothing is missing, the result is reported as granted and no request is made. If only
        // BLUETOOTH_CONNECT is missing, the result is reported as granted at once and the launcher
        // still asks for it. If RECORD_AUDIO is missing, no result is reported here and the
        // launcher is started with every missing permission.
        if (empty) {
            onResult.invoke(granted);
        } else {
            if (!required.contains("android.permission.RECORD_AUDIO")) {
                onResult.invoke(granted);
            }
            launcher.launch(required.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes both the attach-state listener and the disposable from the view tree owner's
     * observers, so the view stops notifying either.
     */
    private static final Object detachFromView(View view, AttachListener listener, ListenerHandle disposable) {
        view.removeOnAttachStateChangeListener(listener);
        ViewTreeOwners.ownerOf(view).observers.remove(disposable);
        return Unit.INSTANCE;
    }
}
