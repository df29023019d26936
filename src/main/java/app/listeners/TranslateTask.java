/*
 * Runs one of several background jobs, with mode choosing how target and payload are cast. Mode 0
 * translates the voice screen's text and reports the result to the activity's translationHandler
 * as message 0 (text present) or 1 (empty or failed). The result is read from
 * LanguageSettings.translatedText, so that shared static also carries state between the request
 * and the handler. The other modes run a callback while its holder is set, finish a scheduled job,
 * or add to a synchronized set.
 */
package app.listeners;

import all.language.translator.hub.englishtoscotsgaelictranslator.VoiceTranslateActivity;

import android.app.job.JobParameters;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.net.URLEncoder;
import java.util.Objects;
import java.util.Set;

import async.CallbackHolder;
import campaign.ThreadPoolHolder;
import components.SynchronizedSet;
import language.LanguageSettings;
import suppliers.ValueSupplier;

public final class TranslateTask implements Runnable {
    public final Object target;
    public final Object payload;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                VoiceTranslateActivity activity = (VoiceTranslateActivity) target;
                String text = (String) payload;
                Objects.requireNonNull(activity);
                // Cleared first so that the length check below sees only what this request leaves
                // there and not an earlier translation.
                LanguageSettings.translatedText = "";
                // Lowercases only the first character, for example "Hello World" becomes "hello
                // World". An empty string would throw at charAt(0); both callers shown only pass
                // trimmed text with length above zero.
                String lowerCase = String.valueOf(Character.toLowerCase(text.charAt(0))).concat(text.substring(1));
                try {
                    // The request object is not kept; the outcome is read afterwards from
                    // LanguageSettings.translatedText.
                    new UrlRequest(URLEncoder.encode(lowerCase, "UTF-8"), LanguageSettings.sourceLanguageCode, LanguageSettings.targetLanguageCode);
                } catch (Exception e) {
                    // On an exception, message 1 is sent here, once.
                    activity.translationHandler.sendMessage(activity.translationHandler.obtainMessage(1));
                    e.printStackTrace();
                    return;
                }
                if (LanguageSettings.translatedText.length() > 0) {
                    activity.translationHandler.sendMessage(activity.translationHandler.obtainMessage(0));
                    return;
                } else {
                    activity.translationHandler.sendMessage(activity.translationHandler.obtainMessage(1));
                    return;
                }
            // Runs the payload only while the holder's callback is non-null, so clearing the
            // callback stops further runs.
            case 1:
                CallbackHolder holder = (CallbackHolder) target;
                Runnable self = (Runnable) payload;
                if (holder.callback != null) {
                    self.run();
                }
                return;
            case 2:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) payload;
                // Passing false tells JobScheduler that the job does not need to be rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 3:
                SynchronizedSet synchronizedSet = (SynchronizedSet) target;
                Object obj = (ValueSupplier) payload;
                // The set is locked so that the null check and the add happen as one step. While
                // values is null, the supplier itself is queued in providers. Once values exists,
                // the supplier's get() result is added there instead.
                synchronized (synchronizedSet) {
                    Set set = synchronizedSet.values;
                    if (set == null) {
                        set = synchronizedSet.providers;
                    } else {
                        obj = ((ValueSupplier) obj).get();
                    }
                    set.add(obj);
                }
                return;
            // Every path in this branch ends in a NullPointerException: requireNonNull throws for
            // a null builder, and throw null throws otherwise.
            default:
                ThreadPoolHolder.TaskBuilder taskBuilder = (ThreadPoolHolder.TaskBuilder) target;
                Objects.requireNonNull(taskBuilder);
                throw null;
        }
    }

    public TranslateTask(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }
}
