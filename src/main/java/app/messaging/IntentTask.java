package app.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Represents an intent to be handled along with an instance for the callback.
 */
public final class IntentTask implements Runnable {
  public final Intent intent;
  public final MessageHandler handler;
  public final TaskCompletionSource callback;

  public IntentTask(MessageHandler handler, Intent intent, TaskCompletionSource callback) {
    this.handler = handler;
    this.intent = intent;
    this.callback = callback;
  }
  /**
   * Completes the callback's task with a null result; an exception thrown by the handler still
   * propagates to the caller after that.
   */
  @Override
  public final void run() {
    try {
      this.handler.handleIntent(this.intent);
    } finally {
      // Signal completion whether or not handling succeeded.
      this.callback.setResult(null);
    }
  }

}
