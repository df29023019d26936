// Stand-in for Firebase In-App Messaging's interaction logging once the installation id arrives
package campaign;

public record InteractionLogListener(MetricsLogger logger, model.DisplayedMessage message, analytics.Interaction.Type type)
        implements com.google.android.gms.tasks.OnSuccessListener<String> {
    @Override
    public void onSuccess(String installationId) {
        logger.logEvent(message, type.name(), false);
    }
}
