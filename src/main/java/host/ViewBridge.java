package host;

import android.view.View;

import java.util.List;

import event.Callback;
import model.Payload;
import model.Request;

/**
 * View adapter base; optional lifecycle callbacks default to no-ops.
 */
      public abstract class ViewBridge {
          /**
           * Raw lists: element types are set by each subclass and are not checked here.
           */
          public abstract List resolveEntries(String requestedPath, List extras);

          public abstract boolean accepts(Request request);

          public abstract Object convert(Payload payload);

          public abstract View findViewById(int viewId);

          public abstract boolean isReady();

          public void onAttach(Callback host) {
              // no-op by default
          }

          public void onStart() {
              // no-op by default
          }

          /**
           * Unlike the other lifecycle hooks, onStop has no default, so every subclass must
           * implement it.
           */
          public abstract void onStop();

          public void onCreate() {
              // no-op by default
          }

          public void onDestroy() {
              // no-op by default
          }
      }
