/*
 * Walks a copy of the init callbacks once and marks each callback's feature either ready or idle,
 * depending on the status given at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
  public final ArrayList callbacks;
  public final int status;

  public InitCallbackRunner(List list, int i, Throwable th) {
    // A null list is rejected with this message before anything is copied.
    Intrinsics.checkNotNull(list, "initCallbacks cannot be null");
    // Copying the list means later changes to the caller's list don't alter what run() walks.
    this.callbacks = new ArrayList(list);
    this.status = i;
  }

  @Override
  public final void run() {
    ArrayList arrayList = this.callbacks;
    int size = arrayList.size();
    int i3 = 0;
    // Any status other than 1 only resets each feature to IDLE. Status 1 sets ready to true and
    // the state to ReadyState(true).
    if (this.status != 1) {
      while (i3 < size) {
        InitCallback initCallback = (InitCallback) arrayList.get(i3);
        initCallback.feature.loadState = LoadState.IDLE;
        i3++;
      }
      return;
    }
    while (i3 < size) {
      InitCallback initCallback2 = (InitCallback) arrayList.get(i3);
      initCallback2.ready.setValue(Boolean.TRUE);
      initCallback2.feature.loadState = new ReadyState(true);
      i3++;
    }
  }
}
