// Stand-in for FIAM's interaction logger
package campaign;

public record InteractionLogListener(MetricsLogger logger, model.DisplayedMessage message, analytics.Interaction.Type type)
        implements com.google.android.gms.tasks.OnSuccessListener<String> {
    public void onSuccess(String installationId) { logger.logEvent(message, type.name(), false); }
}
