/*
 * Source of a reCAPTCHA tasks client for an application and site key;
 * DefaultRecaptchaClientProvider calls the library directly.
 */
package app.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaException;

public interface RecaptchaClientProvider
{
  public abstract Task getTasksClient(Application application, String siteKey)
    throws com.google.android.gms.common.api.ApiException, RecaptchaException;
}
