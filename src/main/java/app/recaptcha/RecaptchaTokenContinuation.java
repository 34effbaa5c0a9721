/*
 * Continuation that turns a token task's outcome into one call on RecaptchaTokenHandler: a
 * successful task passes its result as the token, a failed one passes the fixed string
 * NO_RECAPTCHA. The handler's return value becomes this continuation's result.
 */
package app.recaptcha;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class RecaptchaTokenContinuation
  implements Continuation
{
  private RecaptchaTokenHandler delegate;

  public RecaptchaTokenContinuation(RecaptchaTokenHandler handler)
  {
    delegate = handler;
  }

  @Override
  public final Object then(Task task)
  {
    RecaptchaTokenHandler handler = delegate;
    if (!task.isSuccessful()) {
      // A failed task with no exception, such as a cancelled one, makes checkNotNull throw here.
      String message = Preconditions.checkNotNull(task.getException()).getMessage();
      StringBuilder logMessage = new StringBuilder();
      logMessage.append("Failed to get Recaptcha token, error - ");
      logMessage.append(message);
      logMessage.append("\n\n Failing open with a fake token.");
      // A failed token request does not stop the call; a placeholder token is used instead.
      return handler.continueWithToken("NO_RECAPTCHA");
    }
    // The cast requires the task's result to be a String.
    return handler.continueWithToken((String)task.getResult());
  }
}
