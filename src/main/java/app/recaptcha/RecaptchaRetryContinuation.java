/*
 * Task continuation that retries a reCAPTCHA token fetch when the previous task failed with an
 * exception for which zzach.zzb returns true. On that failure it asks configClient.fetchToken
 * again for the stored tenant and action with TRUE, and chains the stored continuation onto the
 * new task. Any other outcome, success included, is passed through as the original task.
 */
package app.recaptcha;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzach;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

final class RecaptchaRetryContinuation
  implements Continuation
{
    private final String tenantId;
    private final RecaptchaConfigClient configClient;
    private final RecaptchaAction action;
    private final Continuation continuation;

  RecaptchaRetryContinuation(String tenantId, RecaptchaConfigClient configClient, RecaptchaAction action, Continuation continuation)
  {
    this.tenantId = tenantId;
    this.configClient = configClient;
    this.action = action;
    this.continuation = continuation;
  }

  @Override
  public final Object then(Task task)
  {
    // On an invalid token, refresh the config and request a new token once.
    if ((!task.isSuccessful()) && (zzach.zzb(Preconditions.checkNotNull(task.getException())))) {
      if (Log.isLoggable("RecaptchaCallWrapper", Log.INFO))
      {
        String tid = tenantId;
        StringBuilder message = new StringBuilder();
        message.append("Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant ");
        message.append(tid);
      }
        // The retry is chained to the stored continuation, not to this object, so a second failure
        // is not retried here.
        task = configClient.fetchToken(tenantId, Boolean.TRUE, action).continueWithTask(continuation);
    }
    return task;
  }
}
