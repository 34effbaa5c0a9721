/*
 * Default RecaptchaClientProvider that forwards directly to Recaptcha.getTasksClient and returns
 * its Task; exceptions thrown by that call reach the caller unchanged.
 */
package app.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaException;

final class DefaultRecaptchaClientProvider
  implements RecaptchaClientProvider
{
  @Override
  public final Task getTasksClient(Application application, String siteKey)
    throws com.google.android.gms.common.api.ApiException,
    RecaptchaException
  {
    return Recaptcha.getTasksClient(application, siteKey);
  }
}
